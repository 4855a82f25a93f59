package ru.gardetra.sabyget.chain.contract

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapFragmentProvider
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy

/**
 * Внешние зависимости экрана сети заведений.
 */
interface ChainDependency : CompanyDetailsMapFragmentProvider {

    /**
     * Экран заведения по [paramBy]; null, когда экран заведения не подключён.
     */
    fun getCompanyDetailsFragment(paramBy: CompanyDetailsParamBy): Fragment?
}
