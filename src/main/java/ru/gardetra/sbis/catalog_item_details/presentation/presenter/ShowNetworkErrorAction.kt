/*
 * Shows a loading error on the presenter's view and reports it to analytics under the bound method
 * name. The network error code gets a dedicated message; any other code shows the server-supplied
 * user message.
 */
package ru.gardetra.sbis.catalog_item_details.presentation.presenter

import ru.gardetra.sbis.common.generated.ErrorInfo
import ru.gardetra.sbis.common.generated.KnownErrorCodes
import ru.gardetra.sbis.yandex_app_metrica.UserMessage

internal class ShowNetworkErrorAction(
    private val errorInfo: ErrorInfo,
    private val presenter: CatalogItemDetailsPresenter,
    private val method: String
) : () -> Unit {
    override fun invoke() {
        val sendAnalyticsAction = SendAnalyticsAction(presenter, errorInfo, method)
        // 32769 is the error code of a missing network connection
        if (errorInfo.errorCode == KnownErrorCodes.NETWORK_ERROR) {
            // If mView is null, nothing is shown, but the analytics event is still sent.
            presenter.mView?.showNetworkErrorMessage()
            sendAnalyticsAction.invoke(UserMessage.NetworkError)
        } else {
            val userMessage = errorInfo.userMessage
            // A blank message is not shown, yet it is still sent to analytics as text.
            userMessage.takeIf { it.isNotBlank() }?.let {
                presenter.mView?.showLoadingError(errorInfo.userMessage)
            }
            sendAnalyticsAction.invoke(UserMessage.Text(userMessage))
        }
    }
}
