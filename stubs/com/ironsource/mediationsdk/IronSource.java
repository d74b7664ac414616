// Stand-in for the IronSource mediation SDK (not served here): the activity lifecycle hooks only.
// IronSource.resumedActivity is the activity last passed to onResume and not yet to onPause.
package com.ironsource.mediationsdk;

import android.app.Activity;

public final class IronSource {
    public static Activity resumedActivity;

    private IronSource() {}

    public static void onResume(Activity activity) {
        resumedActivity = activity;
    }

    public static void onPause(Activity activity) {
        if (resumedActivity == activity) resumedActivity = null;
    }
}
