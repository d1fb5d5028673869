/*
 * A ViewPager that catches any Throwable thrown by the base touch interception, Errors included,
 * and returns false. The event then goes on to the children instead of ending in a crash.
 */
package com.velvidor.avon.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class HackyViewPager : ViewPager {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return try { super.onInterceptTouchEvent(event) } catch (t: Throwable) {
            // swallow the error and don't intercept the event
            false
        }
    }
}
