/*
 * Resolves a color resource to its color int through the application context, so callers need no
 * Context.
 */
package com.velvidor.avon.util

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.velvidor.avon.app.App

object ColorUtil {
    @ColorInt
    fun get(@ColorRes color: Int): Int {
        return ContextCompat.getColor(App.context, color)
    }
}
