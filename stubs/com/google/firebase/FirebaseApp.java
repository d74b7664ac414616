// Stand-in for Firebase (not served here): the default app, which remembers the application context.
// getInstance throws IllegalStateException until initializeApp was called, as Firebase does.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) { this.applicationContext = applicationContext; }

    public static synchronized FirebaseApp initializeApp(Context context) {
        // Each call replaces the app here; Firebase returns the existing default instead.
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public Context getApplicationContext() { return applicationContext; }
}
