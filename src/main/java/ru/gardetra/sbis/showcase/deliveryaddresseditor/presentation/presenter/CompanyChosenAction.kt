/*
 * Router command that, when invoked, passes the uuidSpp of the company captured at construction to
 * the router's chooseChainCompany.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.presenter

import ru.obnera.models.model.Company
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorRouter

/**
 * Класс экшена выбора компании сети
 */
internal class CompanyChosenAction(private val company: Company) : (DeliveryAddressEditorRouter) -> Unit {
    override fun invoke(router: DeliveryAddressEditorRouter) {
        router.chooseChainCompany(company.uuidSpp)
    }
}
