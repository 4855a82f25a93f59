/*
 * Opens the company about tab for other features by passing the given params to
 * CompanyDetailsAboutFragment.newInstance on every call; no state is kept between calls.
 */
package ru.gardetra.showcase.company_details_about

import ru.obnera.declaration.feature.company_details_about.CompanyDetailsAboutFragmentProvider
import ru.obnera.declaration.feature.company_details_about.CompanyDetailsAboutParams
import ru.gardetra.showcase.company_details_about.presentation.view.CompanyDetailsAboutFragment

/**
 * Фрагменты вкладки "О компании" для других фич.
 */
internal class CompanyDetailsAboutFragmentProviderImpl : CompanyDetailsAboutFragmentProvider {

    override fun getCompanyDetailsAboutFragment(params: CompanyDetailsAboutParams) =
        CompanyDetailsAboutFragment.newInstance(params)
}
