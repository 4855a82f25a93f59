package ru.obnera.company_details_host.presentation.presenter

/**
 * Обновление карты заведения [cardUuid] по событию сервиса: перечитать её с обновлением.
 */
internal class SalePointCardRefresh(
    private val presenter: BaseCompanyDetailsHostPresenter<*, *, *>,
    private val cardUuid: String
) : () -> Unit {
    override fun invoke() {
        presenter.loadDiscountCard(true, cardUuid)
    }
}
