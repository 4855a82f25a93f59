/*
 * Turns uncaught coroutine exceptions into user-facing labels published through the executor. The
 * exception first goes through wrapException. Network failures become a notification with a fixed
 * no-connection string. Catalog errors, and other exceptions that have a message, become an alert.
 * Other exceptions without a message are only logged at warning level.
 */
package ru.gardetra.sbis.catalog.presentation.host.store

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ru.gardetra.sbis.catalog_common.data.CatalogException
import ru.gardetra.sbis.catalog_common.data.NetworkException
import ru.gardetra.sbis.catalog_common.wrapException
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design.theme.res.createRes
import ru.gardetra.sbis.design.theme.res.createString

import timber.log.Timber

/**
 * Обработчик исключений исполнителя: показывает пользователю сообщение об ошибке.
 */
internal class SpecialExceptionHandler(key: CoroutineExceptionHandler.Key,
                                       private val executor: CatalogHostExecutor) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Cases are chosen on the wrapped exception, but the fallback message for CatalogException
        // and the else branch read from the original exception.
        val wrappedException = wrapException(exception)
        // Example: a CatalogException with a blank userMessage and a null original message
        // publishes no label.
        when (wrappedException) {
            is NetworkException ->
                executor.publish(
                    CatalogHostStore.Label.ShowNotification(
                        message = createRes(R.string.common_no_network_available_check_connection)
                    )
                )
            // Предпочитаем непустой userMessage, иначе берём сообщение исходного исключения.
            is CatalogException -> (wrappedException.userMessage.takeIf(String::isNotBlank) ?: exception.message)
                ?.let { executor.publish(CatalogHostStore.Label.ShowAlert(message = createString(it))) }

            // Показываем сообщение, только если есть какая-то информация про ошибку.
            // В противном случае только логируем ошибку.
            else -> exception.localizedMessage
                ?.let { executor.publish(CatalogHostStore.Label.ShowAlert(message = createString(it))) }
                ?: Timber.w(exception)
        }
    }
}
