package ru.gardetra.brands.company_chain_chooser.contract.internal

import ru.obnera.declaration.feature.citychooser.CityChooserParams
import ru.obnera.models.model.Company

/**
 * Переходы с панели выбора заведения сети.
 */
interface CompanyChainChooserRouter {

    /** Открыть главный экран с выбранным заведением [company]. */
    fun chooseCompany(company: Company)

    /** Открыть выбор города по [params]. */
    fun showCityChooser(params: CityChooserParams)
}
