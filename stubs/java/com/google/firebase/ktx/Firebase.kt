// Stand-in: the Firebase entry object of the Firebase Kotlin API (not served here); the analytics
// extension in com.google.firebase.analytics.ktx hangs on it.
package com.google.firebase.ktx

object Firebase
