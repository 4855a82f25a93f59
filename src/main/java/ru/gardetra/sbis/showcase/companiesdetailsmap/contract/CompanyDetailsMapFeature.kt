/*
 * Lets other modules open the map screen through CompanyDetailsMapFragmentProvider. Each request
 * builds a new CompanyDetailsMapFragment that carries the given params, and the returned tag is
 * the fragment class's simple name, which callers can use to find an added screen again.
 */
package ru.gardetra.sbis.showcase.companiesdetailsmap.contract

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapFragmentProvider
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapParams
import ru.gardetra.sbis.showcase.companiesdetailsmap.presentation.view.CompanyDetailsMapFragment

/**
 * Создаёт экран карты заведений.
 */
internal class CompanyDetailsMapFeature : CompanyDetailsMapFragmentProvider {

    override fun getCompanyDetailsMapFragment(params: CompanyDetailsMapParams): Fragment =
        CompanyDetailsMapFragment.newInstance(params)

    override fun getCompanyDetailsMapFragmentTag(): String = CompanyDetailsMapFragment.TAG
}
