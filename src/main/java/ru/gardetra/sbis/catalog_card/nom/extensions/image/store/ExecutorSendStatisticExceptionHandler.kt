/*
 * Coroutine exception handler that only logs an uncaught exception through Timber. The executor
 * adds it to each coroutine that sends a statistics event, so a failure there is logged.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.image.store

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class ExecutorSendStatisticExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}
