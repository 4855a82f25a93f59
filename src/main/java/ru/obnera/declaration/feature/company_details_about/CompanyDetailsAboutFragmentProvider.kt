package ru.obnera.declaration.feature.company_details_about

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи вкладки "О компании".
 */
interface CompanyDetailsAboutFragmentProvider : Feature {

    /**
     * Фрагмент вкладки "О компании" по [params].
     */
    fun getCompanyDetailsAboutFragment(params: CompanyDetailsAboutParams): Fragment
}
