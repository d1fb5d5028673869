/*
 * Returns the language code of the primary device locale. It reads the locale list on API 24 and
 * above, and the deprecated single locale below that.
 */
package com.velvidor.avon.util

import android.os.Build
import com.velvidor.avon.app.App

object LanguageUtil {
    fun systemLanguage(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            App.context.resources.configuration.getLocales()[0].getLanguage()
        } else {
            @Suppress("DEPRECATION")
            App.context.resources.configuration.locale.language
        }
    }
}
