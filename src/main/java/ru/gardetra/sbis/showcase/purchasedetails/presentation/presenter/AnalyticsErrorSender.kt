package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import ru.gardetra.sbis.yandex_app_metrica.UserMessage

/**
 * Отсылает в аналитику ошибку, возникшую при загрузке контента за интервал.
 *
 * @property presenter  презентер покупки.
 * @property error      ошибка.
 */
internal class AnalyticsErrorSender(
    private val presenter: PurchaseDetailsPresenter,
    private val error: Throwable
) : (UserMessage) -> Unit {
    override fun invoke(userMessage: UserMessage) {
        // The operation name is fixed, so every error here is reported as an interval
        // content-loading failure.
        presenter.sendAnalyticsErrorEvent(
            error, "loadContentForInterval", userMessage
        )
    }
}
