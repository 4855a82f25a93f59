/*
 * A no-argument callback that reports a failed remove. It chooses what the view shows from the
 * kind of error and records the error through the presenter's analytics, tagged with the method
 * name it was given.
 */
package ru.gardetra.showcase.company_details_about.presentation.presenter

import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.isNetworkError
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.toErrorInfoType
import ru.gardetra.sbis.yandex_app_metrica.UserMessage

/**
 * Shows an item removing error to the user and sends it to analytics.
 */
internal class RemoveItemOnErrorAction(
    private val info: ErrorInfo?,
    private val presenter: CompanyDetailsAboutPresenter,
    private val method: String
) : () -> Unit {

    override fun invoke() {
        when {
            // A null error info leaves both the view and analytics untouched.
            info == null -> {}
            info.isNetworkError() -> {
                // A null view only skips the network message; the analytics event is still sent.
                presenter.view?.showNetworkError()
                presenter.sendAnalyticsErrorEvent(
                    error = info.toErrorInfoType(),
                    method = method,
                    userMessage = UserMessage.NetworkError
                )
            }
            else -> {
                // The same user message text goes to both the view and the analytics event.
                val userMessage = info.userMessage
                presenter.view?.showError(userMessage)

                presenter.sendAnalyticsErrorEvent(
                    error = info.toErrorInfoType(),
                    method = method,
                    userMessage = UserMessage.Text(userMessage)
                )
            }
        }
    }
}
