/*
 * Base for Robolectric tests that run SplashActivity against a MockWebServer answered by
 * ContentServer. Each test points the base URL at the server, and afterwards the URL and access
 * token are restored.
 */
package app.innovativemall.android.ui

import a6.ApiConstants
import android.os.Looper
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ContentServer

@RunWith(RobolectricTestRunner::class)
abstract class ServerTest {
    /**
     * Read at construction, before startServer changes it, so stopServer can put the original
     * back.
     */
    private val baseUrl = ApiConstants.baseUrl
    val content = ContentServer()
    private val server = MockWebServer().apply { dispatcher = content }

    @Before
    fun startServer() {
        ApiConstants.baseUrl = server.url("/").toString()
    }

    @After
    fun stopServer() {
        server.shutdown()
        ApiConstants.baseUrl = baseUrl
        ApiConstants.accessToken = ""
    }

    fun start(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Polls up to 500 times, idling the main looper so posted results arrive; a value that stays
     * null fails.
     */
    fun <T> await(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value came")
    }
}
