package ru.gardetra.sbis.crud

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Scrolling a list to an item: at once when loaded, else after the reload that the filter asks for, once. */
class ScrollManagerImplTest {

    @Test
    fun `jumps to a loaded item at once, to a missing one after the reload, and only once`() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        var data = listOf("a", "b", "c")
        val resets = mutableListOf<String>()
        val manager = ScrollManagerImpl<String, String>(scope, { data }, { resets += it })
        val jumps = Channel<Int>(Channel.UNLIMITED)
        scope.launch { manager.jumpToPosition.collect { jumps.send(it) } }
        withTimeout(5_000) { (manager.jumpToPosition as MutableSharedFlow<Int>).subscriptionCount.first { it > 0 } }
        delay(100) // the manager's own update collector subscribes on its dispatcher

        manager.scrollWithPredicate(null) { it == "b" }
        assertEquals(1, withTimeout(5_000) { jumps.receive() })

        // absent and no filter: nothing to reload, no jump
        manager.scrollWithPredicate(null) { it == "z" }
        assertNull(withTimeoutOrNull(300) { jumps.receive() })
        assertEquals(emptyList<String>(), resets)

        manager.scrollWithPredicate("f") { it == "z" }
        assertEquals(listOf("f"), resets)
        delay(100)
        data = listOf("x", "y", "z")
        manager.dataUpdated(ScrollManager.JumpPolicy.ON_END_UPDATE)
        assertEquals(2, withTimeout(5_000) { jumps.receive() })

        // the request was discarded after that update
        manager.dataUpdated(ScrollManager.JumpPolicy.ON_END_UPDATE)
        assertNull(withTimeoutOrNull(300) { jumps.receive() })
        scope.cancel()
    }
}
