/*
 * Builds a dialog pinned to the top of the screen that asks for a product code and a quantity,
 * then hands both to a Callback. The custom layout's views are found by tag each time they are
 * used. The quantity is kept in a field that the plus and minus buttons change. The positive
 * button sends the trimmed code and the current quantity only when the code is not empty; show()
 * displays the dialog.
 */
package com.velvidor.avon.ui.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.velvidor.avon.R
import com.velvidor.avon.extension.view.text

class AddProductDialog(
    context: Context,
    private val callback: Callback
) {
    private val dialog: MaterialDialog
    /**
     * Starts at 1 and stays within 1..99 through changeQuantity. This field, not the label text,
     * is the value sent to the callback.
     */
    private var quantity = 1

    /**
     * Each getter runs a new tag lookup in the custom view, so these work only after init has
     * assigned dialog.
     */
    private val editTextCode get() = dialog.getCustomView().findViewWithTag<AppCompatEditText>(CODE)
    private val textViewQuantity get() = dialog.getCustomView().findViewWithTag<TextView>(QUANTITY)
    private val buttonPlus get() = dialog.getCustomView().findViewWithTag<AppCompatImageButton>(PLUS)
    private val buttonMinus get() = dialog.getCustomView().findViewWithTag<AppCompatImageButton>(MINUS)

    init {
        // noAutoDismiss keeps the dialog open when a button is pressed, so each handler dismisses
        // it itself. This is why a blank code leaves the dialog on screen.
        dialog = MaterialDialog(context)
            .customView(R.layout.dialog_add_product, noVerticalPadding = true)
            .title(res = R.string.photo_page_add_to_basket)
            .noAutoDismiss()
            .negativeButton(res = R.string.photo_page_ad_button_negative) { it.dismiss() }
            .positiveButton(res = R.string.photo_page_ad_button_positive) {
                val code = editTextCode.text().trim()
                // For example, "  " trims to empty, so nothing is sent and the dialog stays open.
                if (code.isNotEmpty()) {
                    callback.onAddProduct(code, quantity)
                    it.dismiss()
                }
            }

        // These calls must follow the assignment to dialog, because both read it through the view
        // getters or its window.
        initDialog()
        initViews()
    }

    private fun initDialog() {
        dialog.window?.setGravity(Gravity.TOP)
        dialog.window?.attributes?.dimAmount = 0.3f
    }

    private fun initViews() {
        textViewQuantity.text = quantity.toString()
        buttonPlus.setOnClickListener { changeQuantity(+1) }
        buttonMinus.setOnClickListener { changeQuantity(-1) }
    }

    private fun changeQuantity(value: Int) {
        val newQuantity = quantity + value

        // From 99, +1 gives 100, which is out of range, so quantity and the label stay at 99. From
        // 1, -1 gives 0 and is ignored the same way.
        if (newQuantity in 1..99) {
            quantity = newQuantity
            textViewQuantity.text = quantity.toString()
        }
    }

    fun show() {
        dialog.show()
    }

    companion object Tag {
        private const val CODE = "editTextCode"
        private const val QUANTITY = "textViewQuantity"
        private const val PLUS = "buttonPlus"
        private const val MINUS = "buttonMinus"
    }

    interface Callback {
        fun onAddProduct(code: String, quantity: Int)
    }
}
