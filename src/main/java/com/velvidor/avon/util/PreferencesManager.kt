/*
 * Stores a rating counter in the app's default SharedPreferences. These are opened once, through
 * the application context, when the object is first used.
 */
package com.velvidor.avon.util

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.velvidor.avon.app.App

object PreferencesManager {

    private const val KEY_RATING_APP_COUNT = "rating_app_count"

    const val RATING_APP_COUNT_DEFAULT = 0

    private val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.context)

    /**
     * Reads return 0 until a value is saved. Writes use apply, so they are queued asynchronously
     * and a failed disk write is not reported.
     */
    var ratingAppCount: Int
        get() = sp.getInt(KEY_RATING_APP_COUNT, RATING_APP_COUNT_DEFAULT)
        set(value) {
            sp.edit().putInt(KEY_RATING_APP_COUNT, value).apply()
        }
}
