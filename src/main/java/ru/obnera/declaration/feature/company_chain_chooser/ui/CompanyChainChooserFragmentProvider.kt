package ru.obnera.declaration.feature.company_chain_chooser.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи выбора заведения сети.
 */
interface CompanyChainChooserFragmentProvider : Feature {

    /**
     * Фрагмент выдвижной панели выбора заведения сети по [params], или null, если показать её нельзя.
     */
    fun getCompanyChainChooserMovableFragment(params: CompanyChainChooserParams): Fragment?
}
