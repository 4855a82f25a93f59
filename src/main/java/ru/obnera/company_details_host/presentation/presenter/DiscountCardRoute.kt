/*
 * Navigates to the discount card list screen for a fixed list of card parameters when invoked with
 * a router.
 */
package ru.obnera.company_details_host.presentation.presenter

import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostRouter
import ru.obnera.declaration.feature.discount_card_details.ui.DiscountCardDetailsListParams
import ru.obnera.declaration.feature.discount_card_details.ui.DiscountCardDetailsParams

/**
 * Класс, обеспечивающий навигацию на форму отображения списка дисконтных карт
 */
internal class DiscountCardRoute(private val cards: List<DiscountCardDetailsParams>) : (BaseCompanyDetailsHostRouter) -> Unit {
    override fun invoke(router: BaseCompanyDetailsHostRouter) {
        // The stored list is wrapped in a DiscountCardDetailsListParams on each call, so every
        // invocation builds a new params object.
        router.toDiscountCard(DiscountCardDetailsListParams(cards))
    }
}
