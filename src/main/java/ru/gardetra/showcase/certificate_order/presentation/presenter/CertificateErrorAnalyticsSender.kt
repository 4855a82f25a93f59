/*
 * Sends an analytics error event for a stored throwable once the user message is known, tagging it
 * with the presenter's class name, the given method name and its company UUID.
 */
package ru.gardetra.showcase.certificate_order.presentation.presenter

import ru.gardetra.sbis.yandex_app_metrica.Error.ExceptionType
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent

/**
 * Capturing the error and the method up front leaves only the user message to be supplied later.
 */
private class CertificateErrorAnalyticsSender(
    private val e: Throwable,
    private val presenter: CertificateOrderPresenter,
    private val method: String
) : Function1<UserMessage, Unit> {

    override fun invoke(userMessage: UserMessage) {
        ErrorEvent(
            error = ExceptionType(e),
            className = presenter::class.java.name,
            methodName = method,
            userMessage = userMessage,
            companyUuid = presenter.companyUuid
        ).sendAnalyticsErrorEvent()
    }
}
