/*
 * Basket and order screen: each test starts with an empty basket on the order screen. Products
 * enter through the add dialog and are checked both on screen and in Room through basket().
 */
package com.velvidor.avon

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.velvidor.avon.ui.activity.MainActivity
import java.net.URLDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class OrderTest : AppTest() {

    private lateinit var activity: MainActivity

    @Before
    fun openOrder() {
        clearBasket()
        activity = launch()
        activity.click(R.id.buttonBasket)
    }

    private val rows get() = activity.findViewById<RecyclerView>(R.id.recyclerViewProduct)

    private fun row(position: Int) = rows.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Gives the code and quantity of every row, top to bottom, for example [("B2", 2), ("A1", 1)].
     */
    private fun shownRows() = (0 until rows.adapter!!.itemCount).map {
        row(it).findViewById<TextView>(R.id.textViewCode).text.toString() to
            row(it).findViewById<TextView>(R.id.textViewQuantity).text.toString().toInt()
    }

    private fun openDialog(): MaterialDialog {
        activity.click(R.id.buttonAdd)
        return ShadowDialog.getLatestDialog() as MaterialDialog
    }

    /**
     * The dialog's controls are found by tag inside its custom view.
     */
    private fun MaterialDialog.view(tag: String) = getCustomView().findViewWithTag<View>(tag)

    private fun addProduct(code: String, plus: Int = 0) {
        val dialog = openDialog()
        (dialog.view("editTextCode") as EditText).setText(code)
        repeat(plus) { dialog.view("buttonPlus").performClick() }
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        // New products appear at the top, so waiting on the first row's code confirms that the add
        // landed.
        waitUntil { rows.adapter!!.itemCount > 0 && shownRows().first().first == code }
    }

    private fun stubShown() = activity.findViewById<View>(R.id.textViewStub).visibility == View.VISIBLE

    @Test
    fun theDialogKeepsTheQuantityIn1To99AndABlankCodeAddsNothing() {
        val dialog = openDialog()
        val quantity = { (dialog.view("textViewQuantity") as TextView).text.toString() }
        // Minus at 1 stays at 1, and 100 pluses stop at 99.
        dialog.view("buttonMinus").performClick()
        assertEquals("1", quantity())
        repeat(100) { dialog.view("buttonPlus").performClick() }
        assertEquals("99", quantity())

        (dialog.view("editTextCode") as EditText).setText("   ")
        // A code of only spaces counts as blank: the dialog stays open and nothing is added.
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(dialog.isShowing)

        (dialog.view("editTextCode") as EditText).setText(" B7 ")
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertFalse(dialog.isShowing)
        waitUntil { basket() == listOf("B7" to 99) }
    }

    @Test
    fun theBasketShowsNewestFirstSavesQuantitiesInBoundsAndDeletes() {
        waitUntil { stubShown() }
        addProduct("A1")
        addProduct("B2", plus = 1)
        // A1 is added first and B2 second with one plus, so B2 with 2 heads the list.
        assertEquals(listOf("B2" to 2, "A1" to 1), shownRows())
        assertFalse(stubShown())

        // Row 1 is A1 at 1, where minus stays at 1 and plus makes 2; row 0 is B2 at 2, which three
        // minuses bring down to a stop at 1.
        row(1).findViewById<View>(R.id.buttonMinus).performClick()
        row(1).findViewById<View>(R.id.buttonPlus).performClick()
        repeat(3) { row(0).findViewById<View>(R.id.buttonMinus).performClick() }
        waitUntil { basket() == listOf("B2" to 1, "A1" to 2) }
        // From 1, 99 pluses cap the quantity at 99.
        repeat(99) { row(0).findViewById<View>(R.id.buttonPlus).performClick() }
        waitUntil { basket() == listOf("B2" to 99, "A1" to 2) }

        // Deleting the top row leaves A1; deleting the last row brings back the stub.
        row(0).findViewById<View>(R.id.buttonDelete).performClick()
        waitUntil { basket() == listOf("A1" to 2) && shownRows() == listOf("A1" to 2) }
        row(0).findViewById<View>(R.id.buttonDelete).performClick()
        waitUntil { basket().isEmpty() && stubShown() }
    }

    @Test
    fun anOrderNeedsAPhoneAndProductsAndClearsTheBasketOnlyWhenSent() {
        val phone = activity.findViewById<EditText>(R.id.editTextPhone)
        // Four digits are refused; five pass the phone check, then the empty basket is refused,
        // and neither attempt sends a request.
        phone.setText("1234")
        activity.click(R.id.buttonCreateOrder)
        assertEquals(activity.getString(R.string.order_phone_invalid), ShadowToast.getTextOfLatestToast())
        phone.setText("12345")
        activity.click(R.id.buttonCreateOrder)
        assertEquals(activity.getString(R.string.order_no_products), ShadowToast.getTextOfLatestToast())
        assertTrue(TestServer.requests.isEmpty())

        addProduct("A1")
        addProduct("B2", plus = 1)
        activity.findViewById<EditText>(R.id.editTextName).setText("Ann")
        TestServer.answer("/api.php?order", "down", 500)
        activity.click(R.id.buttonCreateOrder)
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.order_sending_error) }
        // A failed send keeps the basket as it was.
        assertEquals(listOf("B2" to 2, "A1" to 1), basket())

        TestServer.answer("/api.php?order", "ok")
        activity.click(R.id.buttonCreateOrder)
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.order_sending_success) }
        val sent = TestServer.requests.last()
        assertEquals("POST", sent.method)
        // The order field lists code - quantity per product, newest first, joined by newlines,
        // after the phone and name fields.
        assertEquals(
            "phone=12345&name=Ann&order=B2 - 2\nA1 - 1",
            URLDecoder.decode(sent.body.readUtf8(), "UTF-8")
        )
        // Only after a successful send is the basket emptied and the stub shown.
        waitUntil { basket().isEmpty() && stubShown() }
    }
}
