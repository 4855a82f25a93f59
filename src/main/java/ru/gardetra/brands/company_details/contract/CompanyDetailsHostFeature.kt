/*
 * Connects the brand company card to the shared fragment provider contract: each call returns a
 * new CompanyDetailsHostFragment built by newInstance from the given params.
 */
package ru.gardetra.brands.company_details.contract

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.companydetails.ui.BrandCompanyDetailsFragmentProvider
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParams
import ru.gardetra.brands.company_details.presentation.view.CompanyDetailsHostFragment

/**
 * Реализация фичи карточки компании брендового приложения.
 */
internal class CompanyDetailsHostFeature : BrandCompanyDetailsFragmentProvider {

    override fun getCompanyDetailsFragment(params: CompanyDetailsParams): Fragment =
        CompanyDetailsHostFragment.newInstance(params)
}
