/*
 * show and hide switch visibility, with GONE freeing the view's layout space; text reads an
 * EditText as a String.
 */
package com.velvidor.avon.extension.view

import android.view.View
import android.widget.EditText

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun EditText.text(): String = text.toString()
