/*
 * Shows and hides the soft keyboard through InputMethodManager, fetched from App.context on each
 * use, so it needs App to be initialized.
 */
package com.velvidor.avon.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.velvidor.avon.app.App

object KeyboardUtil {

    private val inputMethodManager
        get() = App.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @Suppress("DEPRECATION")
    fun showKeyboard() {
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    fun hideKeyboard(activity: Activity) {
        // Hiding needs a view's window token; when nothing has focus, a new View of the activity
        // stands in.
        val view = activity.currentFocus ?: View(activity)
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
