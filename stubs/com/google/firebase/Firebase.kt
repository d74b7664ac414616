// Stand-in for Firebase (not served here): the receiver of the main-module Kotlin extensions
// (Firebase.remoteConfig).
package com.google.firebase

object Firebase
