/*
 * Main screen behaviour: navigation from each button and back, the share action, the rating prompt
 * driven by PreferencesManager.ratingAppCount, which grows with each activity creation, and the
 * info page's web content.
 */
package com.velvidor.avon

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.velvidor.avon.app.App
import com.velvidor.avon.util.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MainScreenTest : AppTest() {

    @Test
    fun startsOnMainScreenAndEachButtonReachesItsScreen() {
        val activity = launch()

        // App.context is the very Application instance of the launched activity.
        assertSame(activity.application, App.context)
        assertEquals(R.id.mainFragment, activity.navController.currentDestination!!.id)
        assertEquals(activity.getString(R.string.app_name), activity.supportActionBar!!.title)

        listOf(
            R.id.buttonRegistration to R.id.registrationFragment,
            R.id.buttonOffer to R.id.registrationFragment,
            R.id.buttonCatalog to R.id.catalogFragment,
            R.id.buttonBasket to R.id.orderFragment,
            R.id.buttonInfo to R.id.infoFragment
        ).forEach { (button, destination) ->
            activity.click(button)
            assertEquals(destination, activity.navController.currentDestination!!.id)

            // Up returns true and, once the looper has run, the main screen is current again.
            assertTrue(activity.onSupportNavigateUp())
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.mainFragment, activity.navController.currentDestination!!.id)
        }
    }

    @Test
    fun shareOpensAChooserWithTheAppUrl() {
        val activity = launch()

        assertTrue(activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_share, 0))

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The chooser wraps a send intent whose text is the main_share_url string.
        assertEquals(activity.getString(R.string.main_share_url), share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theSeventhCreationPromptsAndRateOpensTheStoreOnlyOnce() {
        // Each activity creation counts: starting at 5, the first launch shows nothing and the
        // second, the seventh creation, shows the prompt.
        PreferencesManager.ratingAppCount = 5
        launch()
        assertEquals(0, ShadowDialog.getShownDialogs().size)

        val activity = launch()
        val prompt = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(prompt.isShowing)
        prompt.getActionButton(WhichButton.POSITIVE).performClick()
        // The positive button opens the market URI for this app.
        assertEquals(Uri.parse("market://details?id=com.velvidor.avon"), shadowOf(activity).nextStartedActivity.data)

        PreferencesManager.ratingAppCount = 6
        // checkActivities makes starting an intent that nothing handles fail; only the web page
        // URL resolves, so the market link fails and the page is opened instead.
        shadowOf(activity.application).checkActivities(true)
        val page = activity.getString(R.string.main_app_url, activity.packageName)
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse(page)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        )
        launch()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals(Uri.parse(page), shadowOf(activity).nextStartedActivity.data)

        // After a positive answer, seven more launches add no prompt, leaving two dialogs in
        // total.
        repeat(7) { launch() }
        assertEquals(2, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun noEndsThePromptAndLaterStartsTheCountAgain() {
        PreferencesManager.ratingAppCount = 6
        launch()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEUTRAL).performClick()
        assertEquals(0, PreferencesManager.ratingAppCount)

        // From 0, six launches bring no prompt and the seventh shows the second dialog.
        repeat(6) { launch() }
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        launch()
        assertEquals(2, ShadowDialog.getShownDialogs().size)

        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
        // After NEGATIVE, seven more launches show nothing new.
        repeat(7) { launch() }
        assertEquals(2, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun theInfoPageLoadsTheInfoUrl() {
        val activity = launch()
        activity.click(R.id.buttonInfo)

        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals(activity.getString(R.string.info_url), shadowOf(webView).lastLoadedUrl)
    }
}
