/*
 * Sends an analytics error event through the presenter. The event pairs the user message it is
 * called with, the bound error's type and the bound method name.
 */
package ru.gardetra.sbis.catalog_item_details.presentation.presenter

import ru.gardetra.sbis.common.generated.ErrorInfo
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.toErrorInfoType

internal class SendAnalyticsAction(
    private val presenter: CatalogItemDetailsPresenter,
    private val errorInfo: ErrorInfo,
    private val method: String,
) : (UserMessage) -> Unit {
    override fun invoke(message: UserMessage) {
        // The error type is converted from errorInfo on every call, not once at construction.
        presenter.sendAnalyticsErrorEvent(
            errorInfo.toErrorInfoType(),
            method,
            message
        )
    }
}
