/*
 * A photo page opened from the first tile: its zoom limit, adding a product through the toolbar
 * dialog, sharing the photo URL and opening the basket from the toolbar.
 */
package com.velvidor.avon

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.github.chrisbanes.photoview.PhotoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PhotoPageTest : AppTest() {

    @Test
    fun aPhotoPageZoomsAddsToTheBasketOpensItAndSharesThePhoto() {
        // The basket starts empty, so its contents after the add are exact.
        clearBasket()
        val (activity, tiles) = openTiles(2)
        waitUntil { tiles.findViewHolderForAdapterPosition(0) != null }
        tiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val menu = { activity.findViewById<Toolbar>(R.id.toolbar).menu }
        // The toolbar menu is filled only once the page is shown, so the test waits for the add
        // item.
        waitUntil { menu().findItem(R.id.action_add) != null }

        // The PhotoView allows zooming up to six times.
        assertEquals(6f, activity.findViewById<PhotoView>(R.id.imageViewPhoto).maximumScale)

        menu().performIdentifierAction(R.id.action_add, 0)
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getCustomView().findViewWithTag<EditText>("editTextCode").setText("A-100")
        // One plus on the default quantity of 1 stores 2.
        dialog.getCustomView().findViewWithTag<View>("buttonPlus").performClick()
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertFalse(dialog.isShowing)
        waitUntil { basket() == listOf("A-100" to 2) }

        menu().performIdentifierAction(R.id.action_share, 0)
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared text is the first photo's image URL from TestServer's gallery answer.
        assertEquals("http://127.0.0.1:9/0.png", share.getStringExtra(Intent.EXTRA_TEXT))

        menu().performIdentifierAction(R.id.action_basket, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.orderFragment, activity.navController.currentDestination!!.id)
        // The order screen lists the one product just added.
        waitUntil { activity.findViewById<RecyclerView>(R.id.recyclerViewProduct).adapter!!.itemCount == 1 }
    }
}
