// Stand-in: FirebaseAnalytics, a remote analytics service that can't be had here. It sends nothing;
// it logs each event it is given.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

object FirebaseAnalytics {

    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "logEvent $name $params")
    }

    object Event {
        const val GENERATE_LEAD = "generate_lead"
    }
}
