package com.velvidor.avon

import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * The catalog server for tests: RetrofitFactory is pointed at it through avon.api.url before the
 * app first builds its Retrofit. Answers are set per request path prefix; others get a 404.
 */
object TestServer {
    private val server = MockWebServer()
    private val answers = mutableMapOf<String, MockResponse>()
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                val path = request.path.orEmpty()
                return answers.entries.firstOrNull { path.startsWith(it.key) }?.value
                    ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty("avon.api.url", server.url("/").toString())
    }

    fun reset() {
        answers.clear()
        requests.clear()
    }

    fun answer(pathPrefix: String, body: String, code: Int = 200) {
        answers[pathPrefix] = MockResponse().setResponseCode(code).setBody(body)
    }
}

/** Runs the main looper until condition holds, while the app's IO work goes on. */
fun waitUntil(condition: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("condition not met in time")
}
