/*
 * Coroutine exception handler that logs uncaught exceptions to Timber at debug level, stored under
 * whichever context key the caller supplies.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.pricebalance.store

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class LoggingExceptionHandler(
    key : CoroutineContext.Key<*>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {


    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only logs; the exception is not rethrown.
        Timber.d(exception)
    }
}
