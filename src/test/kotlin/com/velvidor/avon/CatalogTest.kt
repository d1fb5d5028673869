/*
 * Catalog screens end to end against TestServer: the tabs built from the catalog answer, error
 * reporting from the server and from the parser, numbered photo tiles, the photo pager and the
 * page it keeps on return, and the cancelling of view-model work when the screen's store is
 * cleared.
 */
package com.velvidor.avon

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velvidor.avon.entity.local.api.ApiResult
import com.velvidor.avon.mvvm.repository.CatalogRepository
import com.velvidor.avon.mvvm.viewmodel.CatalogViewModel
import java.net.UnknownHostException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class CatalogTest : AppTest() {

    @Test
    fun theCatalogShowsATabPerCatalogInOrderAndOffersRegistration() {
        // The keys are listed 2 then 1, so the expected order Summer, Spring shows that tabs
        // follow the answer's order, not the ids.
        TestServer.answer("/api.php?catalog", """{"2":{"id":2,"name":"Summer"},"1":{"id":1,"name":"Spring"}}""")
        TestServer.answer("/api.php?gallery", "[]")
        val activity = launch()
        activity.click(R.id.buttonCatalog)

        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        waitUntil { tabs.tabCount == 2 }
        assertEquals(listOf("Summer", "Spring"), (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })
        // An empty gallery shows the stub text.
        waitUntil { activity.findViewById<View>(R.id.textViewStub)?.visibility == View.VISIBLE }

        activity.click(R.id.buttonOffer)
        assertEquals(R.id.registrationFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun errorsShowTheServerBodyOrTheParsersMessage() {
        // For a 500 with a text body, the toast shows that body itself.
        TestServer.answer("/api.php?catalog", "The catalog is closed", 500)
        val activity = launch()
        activity.click(R.id.buttonCatalog)
        waitUntil { ShadowToast.getTextOfLatestToast() == "The catalog is closed" }

        // Called directly, a thrown UnknownHostException turns into an Error holding the
        // unknown_host_exception string.
        val result = runBlocking { CatalogRepository().callApiMethod<Unit> { throw UnknownHostException("catalog-api.example") } }
        assertEquals(ApiResult.Error(activity.getString(R.string.unknown_host_exception)), result)
    }

    @Test
    fun tilesAreNumberedFromOneAndATapOpensThatPhotoOfTheCatalog() {
        val (activity, tiles) = openTiles(3)
        waitUntil { tiles.findViewHolderForAdapterPosition(1) != null }

        // The gallery request names the chosen catalog by its id 4 as type.
        assertEquals("/api.php?gallery&type=4", TestServer.requests.last { it.path!!.contains("gallery") }.path)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.textViewStub).visibility)
        val second = tiles.findViewHolderForAdapterPosition(1)!!.itemView
        // Tile numbers are the position plus one, so position 1 shows 2.
        assertEquals("2", second.findViewById<TextView>(R.id.textViewNumber).text.toString())

        second.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val entry = activity.navController.currentBackStackEntry!!
        assertEquals(R.id.photoPagesFragment, entry.destination.id)
        // The photo page receives the tab name as title, the catalog id, and 1 as photo_id for the
        // second tile.
        assertEquals("Spring", entry.arguments!!.getString("title"))
        assertEquals(4, entry.arguments!!.getInt("catalog_id"))
        assertEquals(1, entry.arguments!!.getInt("photo_id"))
        assertEquals("Spring", activity.supportActionBar!!.title)
    }

    @Test
    fun photoPagesStepAndKeepThePageWhenComingBack() {
        val (activity, tiles) = openTiles(3)
        waitUntil { tiles.findViewHolderForAdapterPosition(1) != null }
        tiles.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val number = { activity.findViewById<TextView>(R.id.textViewNumber).text.toString() }
        // Nothing draws here, so the pager's smooth scroll is stepped as a frame would.
        val pager = { activity.findViewById<ViewPager>(R.id.viewPager).apply { computeScroll() } }
        // The second tile opens page index 1, numbered 2, of three pages.
        waitUntil { pager().adapter?.count == 3 && number() == "2" }

        activity.click(R.id.buttonNext)
        waitUntil { pager().currentItem == 2 && number() == "3" }
        // On the last page Next stays on index 2, so Prev then lands on index 1.
        activity.click(R.id.buttonNext)
        activity.click(R.id.buttonPrev)
        waitUntil { pager().currentItem == 1 && number() == "2" }
        activity.click(R.id.buttonNext)
        waitUntil { pager().currentItem == 2 }

        waitUntil { activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_basket) != null }
        assertTrue(activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_basket, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.orderFragment, activity.navController.currentDestination!!.id)
        activity.onSupportNavigateUp()
        // Coming back from the basket rebuilds the pager on index 2, the page that was showing,
        // not on the tapped photo.
        waitUntil { pager()?.adapter?.count == 3 && number() == "3" }
        assertEquals(2, pager().currentItem)

        // The offer button on this screen also leads to registration.
        activity.click(R.id.buttonOffer)
        assertEquals(R.id.registrationFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun workStillRunningWhenTheScreensViewModelIsClearedIsCancelled() {
        val store = ViewModelStore()
        // NewInstanceFactory builds the model directly, without any activity.
        val model = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[CatalogViewModel::class.java]
        val request = model.launch { awaitCancellation() }
        // Clearing the store clears the model, and the job it started is cancelled with it.
        store.clear()
        assertTrue(request.isCancelled)
    }
}
