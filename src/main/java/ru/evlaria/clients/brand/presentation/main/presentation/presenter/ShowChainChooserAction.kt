/*
 * Router action that opens the city chooser rather than a chain screen.
 */
package ru.evlaria.clients.brand.presentation.main.presentation.presenter

import ru.evlaria.clients.brand.presentation.main.contract.MainRouter
import ru.obnera.models.model.Company

internal class ShowChainChooserAction(
    private val company: Company,
    private val mainPresenter: MainPresenter
) : (MainRouter) -> Unit {

    override fun invoke(router: MainRouter) {
        // Arguments are positional: city id, city name, parent company id, then the presenter's
        // companyModel uuidSpp, read at invoke time.
        router.toCityChooser(
            company.address.cityId,
            company.address.cityName,
            company.legalInfo.parentCompanyId,
            mainPresenter.companyModel.uuidSpp
        )
    }
}
