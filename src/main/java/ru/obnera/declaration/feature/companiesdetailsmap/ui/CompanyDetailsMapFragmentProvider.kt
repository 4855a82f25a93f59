package ru.obnera.declaration.feature.companiesdetailsmap.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи карты заведений.
 */
interface CompanyDetailsMapFragmentProvider : Feature {

    /**
     * Фрагмент карты по [params].
     */
    fun getCompanyDetailsMapFragment(params: CompanyDetailsMapParams): Fragment

    /**
     * Тег, под которым фрагмент карты добавляется в менеджер фрагментов.
     */
    fun getCompanyDetailsMapFragmentTag(): String
}
