/*
 * Logs every uncaught coroutine exception at error level through Timber and shows nothing to the
 * user.
 */
package ru.gardetra.sbis.catalog.presentation.host.store

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * Обработчик исключений при отправке статистики.
 */
internal class SendStatisticExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Any failure that reaches this handler is consumed here after logging and is not rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }

}
