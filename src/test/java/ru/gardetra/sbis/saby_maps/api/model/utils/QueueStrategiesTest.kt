/*
 * Checks the QueueStrategies operators, each a function from a flow to a flow, by collecting their
 * output with toList inside runBlocking.
 */
package ru.gardetra.sbis.saby_maps.api.model.utils

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** How queued map requests are thinned: repeats dropped, one request per time window, strategies applied in order. */
class QueueStrategiesTest {

    @Test
    fun `repeats are dropped and the first request of each window passes`() = runBlocking {
        // distinct drops only consecutive repeats, so the 1 after the 2s passes again.
        assertEquals(listOf(1, 2, 1), QueueStrategies.distinct<Int>()(flowOf(1, 1, 2, 2, 1)).toList())

        val requests = flow {
            emit("a"); emit("b")
            delay(400)
            emit("c"); emit("d")
        }
        // With a 300 ms window, b arrives right after a and is dropped; c arrives about 400 ms
        // later and opens a new window, which then drops d.
        assertEquals(listOf("a", "c"), QueueStrategies.throttle<String>(300.milliseconds)(requests).toList())

        val both = QueueStrategies.composition(QueueStrategies.distinct(), QueueStrategies.throttle<String>(300.milliseconds))
        // composition applies distinct, then throttle: the repeated a is dropped, and b falls
        // inside a's window.
        assertEquals(listOf("a"), both(flowOf("a", "a", "b")).toList())
        assertEquals(listOf(1, 2), QueueStrategies.immediate<Int>()(flowOf(1, 2)).toList())
    }
}
