package ru.obnera.declaration.feature.companydetails.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи карточки компании брендового приложения.
 */
interface BrandCompanyDetailsFragmentProvider : Feature {

    /**
     * Фрагмент карточки компании по [params].
     */
    fun getCompanyDetailsFragment(params: CompanyDetailsParams): Fragment
}
