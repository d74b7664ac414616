// Stand-in for Firebase KTX (not served here): the receiver of the KTX extensions
// (Firebase.remoteConfig, Firebase.crashlytics).
package com.google.firebase.ktx

object Firebase
