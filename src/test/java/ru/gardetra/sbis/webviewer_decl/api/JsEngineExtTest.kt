/*
 * Checks collectActionAndValueResult on a flow of JSON results, and HttpErrorCode lookup by
 * number. Successful objects reach the receiver as an action and an optional value, in order.
 * Failures go to onError and don't stop the items after them.
 */
package ru.gardetra.sbis.webviewer_decl.api

import android.app.Application
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.webviewer_decl.data.HttpErrorCode

/** Data that a page sends to the app: action with an optional value, failures to the error handler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsEngineExtTest {

    @Test
    fun `actions reach the receiver with their value or null, failures reach the error handler`() = runBlocking {
        val received = mutableListOf<Pair<String, String?>>()
        val errors = mutableListOf<Throwable>()
        val failure = IllegalStateException("bad js")

        // The failure sits between two successes, so the test also proves that collection goes on
        // after an error.
        flowOf(
            Result.success(JSONObject("""{"action":"updateGoods"}""")),
            Result.failure(failure),
            Result.success(JSONObject("""{"action":"updateDocuments","value":"x"}""")),
        ).collectActionAndValueResult(object : ActionAndValueReceiver {
            override fun onActionAndValueReceived(action: String, value: String?) {
                received += action to value
            }
        }, onError = { errors += it })

        assertEquals(listOf("updateGoods" to null, "updateDocuments" to "x"), received)
        assertEquals(listOf<Throwable>(failure), errors)
    }

    @Test
    fun `http error codes are known by number`() {
        assertEquals(HttpErrorCode.BAD_GATEWAY, HttpErrorCode.of(502))
        // 500 has no matching constant, so of returns null instead of throwing.
        assertEquals(null, HttpErrorCode.of(500))
    }
}
