/*
 * Captures an exception and its presenter at construction, then, when invoked with a user message,
 * builds an error event and sends it to analytics.
 */
package ru.gardetra.sbis.showcase.purchase.presentation.presenter

import ru.gardetra.sbis.yandex_app_metrica.Error.ExceptionType
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent

/**
 * Отправляет в аналитику сведения об ошибке из onFailureAddReceipt.
 */
internal class AddReceiptFailureAnalytics(
    private val ex: Exception,
    private val presenter: PurchasePresenter
) : (UserMessage) -> Unit {

    override fun invoke(userMessage: UserMessage) {
        // The event's source is the presenter's runtime class name plus a fixed method label, so
        // every report names onFailureAddReceipt.
        ErrorEvent(
                ExceptionType(ex),
                presenter.javaClass.getName(),
                "onFailureAddReceipt",
                userMessage
            ).sendAnalyticsErrorEvent()
    }
}
