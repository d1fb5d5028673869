/*
 * Converts dp to whole pixels by the system display density, rounded: 10dp at density 1.5 gives
 * 15px.
 */
package com.velvidor.avon.util

import android.content.res.Resources
import kotlin.math.roundToInt

object DisplayUtil {

    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
