package ru.obnera.declaration.feature.companydetails.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи карточки компании.
 */
interface CompanyDetailsFragmentProvider : Feature {

    /**
     * Фрагмент карточки компании, найденной по [companyDetailsParamBy], или null, если открыть её нельзя.
     */
    fun getCompanyDetailsFragment(companyDetailsParamBy: CompanyDetailsParamBy): Fragment?
}
