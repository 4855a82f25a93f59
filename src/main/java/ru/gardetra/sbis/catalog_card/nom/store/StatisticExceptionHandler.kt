/*
 * Coroutine exception handler that logs uncaught exceptions with Timber at error level, passing
 * the whole throwable rather than only its message.
 */
package ru.gardetra.sbis.catalog_card.nom.store

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

internal class StatisticExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}
