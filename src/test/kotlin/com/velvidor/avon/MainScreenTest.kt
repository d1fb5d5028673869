package com.velvidor.avon

import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import com.velvidor.avon.app.App
import com.velvidor.avon.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Before
    fun setUp() {
        TestServer.reset()
    }

    @Test
    fun startsOnMainScreenAndEachButtonReachesItsScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.findNavController(R.id.navHostFragment)

        assertSame(activity.application, App.context)
        assertEquals(R.id.mainFragment, navController.currentDestination!!.id)
        assertEquals(activity.getString(R.string.app_name), activity.supportActionBar!!.title)

        listOf(
            R.id.buttonRegistration to R.id.registrationFragment,
            R.id.buttonOffer to R.id.registrationFragment,
            R.id.buttonCatalog to R.id.catalogFragment,
            R.id.buttonBasket to R.id.orderFragment,
            R.id.buttonInfo to R.id.infoFragment
        ).forEach { (button, destination) ->
            activity.findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(destination, navController.currentDestination!!.id)

            assertTrue(activity.onSupportNavigateUp())
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.mainFragment, navController.currentDestination!!.id)
        }
    }
}
