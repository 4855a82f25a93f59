package ru.gardetra.sbis.design.topNavigation.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Диспетчер, выполняющий блок сразу в текущем потоке.
 */
internal object ViewImmediateDispatcher : CoroutineDispatcher() {
    /**
     * Runs the block inline on the calling thread, with no queueing.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        block.run()
    }
}
