/*
 * Base for the app tests: they share one MockWebServer whose address is published as a system
 * property, launch MainActivity through Robolectric and drive it with clicks and looper steps.
 * Answers are cleared before each test, launched activities are torn down after it, and waitUntil
 * polls for the results of the app's background work.
 */
package com.velvidor.avon

import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.velvidor.avon.database.Database
import com.velvidor.avon.ui.activity.MainActivity
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The catalog server for tests: RetrofitFactory is pointed at it through avon.api.url before the
 * app first builds its Retrofit. Answers are set per request path prefix; others get a 404.
 */
object TestServer {
    private val server = MockWebServer()
    private val answers = mutableMapOf<String, MockResponse>()
    /**
     * Every request that reaches the server is kept, including those answered 404, so tests can
     * check paths and bodies.
     */
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                val path = request.path.orEmpty()
                // answers is a LinkedHashMap, so when several prefixes match, the one set first
                // wins.
                return answers.entries.firstOrNull { path.startsWith(it.key) }?.value
                    ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // The port is known only once the server has started, so the property is set last.
        System.setProperty("avon.api.url", server.url("/").toString())
    }

    /**
     * Runs before every test, so neither answers nor logged requests carry over from a previous
     * test.
     */
    fun reset() {
        answers.clear()
        requests.clear()
    }

    fun answer(pathPrefix: String, body: String, code: Int = 200) {
        answers[pathPrefix] = MockResponse().setResponseCode(code).setBody(body)
    }
}

/** Starts the app as the host does and closes what a test opened, EventBus subscribers too. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    private val controllers = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun resetServer() {
        TestServer.reset()
    }

    @After
    fun closeActivities() {
        // Every activity launched in the test goes through pause, stop and destroy, in that order.
        controllers.forEach { it.pause().stop().destroy() }
    }

    fun launch(): MainActivity {
        // setup runs create, start and resume and makes the activity visible before it is
        // returned.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controllers.add(controller)
        return controller.get()
    }

    /**
     * photos(2) gives [{"id":0,"image":".../0.png"},{"id":1,"image":".../1.png"}]: ids and file
     * names both run from 0.
     */
    private fun photos(count: Int) =
        (0 until count).joinToString(",", "[", "]") { """{"id":$it,"image":"http://127.0.0.1:9/$it.png"}""" }

    /** Opens the catalog whose one tab is "Spring" (id 4), and waits for its photo tiles. */
    fun openTiles(photoCount: Int): Pair<MainActivity, RecyclerView> {
        TestServer.answer("/api.php?catalog", """{"4":{"id":4,"name":"Spring"}}""")
        TestServer.answer("/api.php?gallery", photos(photoCount))
        val activity = launch()
        activity.click(R.id.buttonCatalog)
        // The tiles are ready once the adapter holds exactly one item per photo.
        waitUntil { activity.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == photoCount }
        return activity to activity.findViewById(R.id.recyclerView)
    }

    val MainActivity.navController: NavController
        get() = findNavController(R.id.navHostFragment)

    fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        // Clicks post work to the main looper; idling it runs navigation and other posted work
        // before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper, its clock going on, until condition holds while the app's IO works. */
    fun waitUntil(condition: () -> Boolean) {
        // Runs up to 500 rounds, each moving the looper clock 10 ms and sleeping 10 ms of real
        // time for background threads, so about five seconds pass before the test fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not met in time")
    }

    /** Room refuses the main thread, which is the test's own. */
    private fun <T> offMain(block: () -> T): T = with(Executors.newSingleThreadExecutor()) {
        // Uses a fresh executor per call, shut down in finally even when block throws; get
        // rethrows that failure wrapped.
        try { submit(Callable(block)).get() } finally { shutdown() }
    }

    /** The basket as Room keeps it, newest first: code to quantity. */
    fun basket() = offMain { Database.instance.basketDao().all() }.map { it.code to it.quantity }

    /**
     * Empties the Room basket so that a test can start with no products.
     */
    fun clearBasket() = offMain { Database.instance.basketDao().deleteAll() }
}
