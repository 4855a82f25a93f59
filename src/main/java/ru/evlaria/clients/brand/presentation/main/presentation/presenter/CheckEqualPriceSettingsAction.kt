/*
 * Router action that opens the company chain chooser with parameters captured at construction, so
 * every invocation passes the same params object.
 */
package ru.evlaria.clients.brand.presentation.main.presentation.presenter

import ru.evlaria.clients.brand.presentation.main.contract.MainRouter
import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams

internal class CheckEqualPriceSettingsAction(
    private val chainChooserParams: CompanyChainChooserParams,
) : (MainRouter) -> Unit {

    override fun invoke(router: MainRouter) {
        router.toCompanyChainChooser(chainChooserParams)
    }
}
