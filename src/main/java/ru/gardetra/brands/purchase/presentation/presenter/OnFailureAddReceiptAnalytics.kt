/*
 * Reports a failed receipt addition to analytics, with the exception captured at construction and
 * the user message supplied later, when the object is invoked.
 */
package ru.gardetra.brands.purchase.presentation.presenter

import ru.gardetra.sbis.yandex_app_metrica.Error.ExceptionType
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent

internal class OnFailureAddReceiptAnalytics(
    private val ex: Exception,
    private val presenter: PurchaseListPresenter
): (UserMessage) -> Unit {
    override fun invoke(userMessage: UserMessage) {
        // The presenter's runtime class name and a fixed method label identify where the error
        // came from.
        ErrorEvent(
            ExceptionType(ex),
            presenter.javaClass.name,
            "onFailureAddReceipt",
            userMessage
        ).sendAnalyticsErrorEvent()
    }
}
