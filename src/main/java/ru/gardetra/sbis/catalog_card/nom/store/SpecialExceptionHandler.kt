/*
 * Coroutine exception handler that writes only the exception's localized message to Timber at
 * debug level, so no stack trace is logged.
 */
package ru.gardetra.sbis.catalog_card.nom.store

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

internal class SpecialExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.d(exception.localizedMessage)
    }
}
