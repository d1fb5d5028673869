/*
 * The divider and its drawable are built from App.context, so App.onCreate must have run before
 * one is created; a missing drawable fails at construction through !!.
 */
package com.velvidor.avon.ui.view

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.velvidor.avon.app.App

/**
 * A divider between the rows of a vertical list, drawn with the given drawable.
 */
class RecyclerViewItemDecoration(@DrawableRes drawableResId: Int)
    : DividerItemDecoration(App.context, VERTICAL) {

    init {
        setDrawable(ContextCompat.getDrawable(App.context, drawableResId)!!)
    }
}
