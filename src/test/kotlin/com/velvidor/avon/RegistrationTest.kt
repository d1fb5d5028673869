/*
 * Registration screen against TestServer: every test opens it with a meta answer ready and fills
 * the four form fields. It then checks the request sent, the toast shown and where navigation
 * ends, for both a refused and a failed send.
 */
package com.velvidor.avon

import android.widget.EditText
import android.widget.TextView
import com.velvidor.avon.ui.activity.MainActivity
import java.net.URLDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

class RegistrationTest : AppTest() {

    private lateinit var activity: MainActivity

    @Before
    fun openRegistration() {
        TestServer.answer("/api.php?meta", """{"id":1,"text":"Join us","image":"http://127.0.0.1:9/r.png"}""")
        activity = launch()
        activity.click(R.id.buttonRegistration)
    }

    private fun fill(name: String, address: String, phone: String, birthday: String) {
        activity.findViewById<EditText>(R.id.editTextName).setText(name)
        activity.findViewById<EditText>(R.id.editTextAddress).setText(address)
        activity.findViewById<EditText>(R.id.editTextPhone).setText(phone)
        activity.findViewById<EditText>(R.id.editTextBirthday).setText(birthday)
    }

    @Test
    fun registrationShowsTheInfoInTheSystemLanguageAndSendsTheForm() {
        waitUntil { activity.findViewById<TextView>(R.id.textViewInfo).text.toString() == "Join us" }
        // The first request asks for meta in the system language, en under Robolectric's default
        // locale.
        assertEquals("/api.php?meta&language=en", TestServer.requests.first().path)

        TestServer.answer("/api.php?sendmail", "ok")
        fill("Ann", "Main St 1", "12345", "1990-01-01")
        activity.click(R.id.buttonRegistration)
        // A successful send returns to the main screen.
        waitUntil { activity.navController.currentDestination!!.id == R.id.mainFragment }

        assertEquals(activity.getString(R.string.registration_sending_success), ShadowToast.getTextOfLatestToast())
        val sent = TestServer.requests.last()
        assertEquals("/api.php?sendmail", sent.path)
        assertEquals(
            "name=Ann acmesoft&address=Main St 1&phone=12345&birthday=1990-01-01",
            URLDecoder.decode(sent.body.readUtf8(), "UTF-8")
        )
        // The send is also logged as a generate_lead Firebase Analytics event.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.contains("generate_lead") })
    }

    @Test
    fun aShortPhoneIsRefusedAndAFailedSendIsShown() {
        fill("Ann", "", "1234", "")
        // A four-digit phone is refused before anything is sent.
        activity.click(R.id.buttonRegistration)
        assertEquals(activity.getString(R.string.registration_phone_invalid), ShadowToast.getTextOfLatestToast())
        assertTrue(TestServer.requests.none { it.path!!.contains("sendmail") })

        TestServer.answer("/api.php?sendmail", "down", 500)
        fill("Ann", "", "12345", "")
        activity.click(R.id.buttonRegistration)
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.registration_sending_error) }
        // A failed send shows the error toast and stays on registration.
        assertEquals(R.id.registrationFragment, activity.navController.currentDestination!!.id)
    }
}
