/*
 * A router callback that stores prepared order flow parameters and passes them unchanged to the
 * router's order flow navigation when invoked.
 */
package ru.gardetra.showcase.company_details_about.presentation.presenter

import ru.obnera.models.model.OrderFlowParams
import ru.gardetra.showcase.company_details_about.contract.internal.CompanyDetailsAboutRouter

/**
 * Opens the order flow with the given parameters.
 */
internal class ToOrderFlowAction(
    private val params: OrderFlowParams
) : (CompanyDetailsAboutRouter) -> Unit {

    override fun invoke(router: CompanyDetailsAboutRouter) {
        router.toOrderFlow(
            params = params
        )
    }
}
