// Stand-in for Firebase Crashlytics (not served here): recordException keeps the exception in the
// public list FirebaseCrashlytics.recordedExceptions, which a test may read (and clear).
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseCrashlytics {
    /** Every exception recorded in this process, oldest first. */
    public static final List<Throwable> recordedExceptions = Collections.synchronizedList(new ArrayList<>());

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    /**
     * A null is stored here; Crashlytics ignores it.
     */
    public void recordException(Throwable throwable) {
        recordedExceptions.add(throwable);
    }
}
