// Stand-in for Firebase Analytics (not served here): logEvent keeps each event (name and a copy of
// its params) in the public list FirebaseAnalytics.loggedEvents, which a test may read (and clear).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() { return name + " " + params; }
    }

    /** Every event logged in this process, oldest first. */
    public static final List<Event> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {}

    public static FirebaseAnalytics getInstance(Context context) { return INSTANCE; }

    /**
     * Any name is kept here; Firebase drops invalid or reserved event names.
     */
    public void logEvent(String name, Bundle params) {
        loggedEvents.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
    }
}
