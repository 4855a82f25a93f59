package ru.gardetra.brands.company_chain_chooser.contract

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserFragmentProvider
import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams
import ru.gardetra.brands.company_chain_chooser.presentation.view.CompanyChainChooserFragment

/**
 * Создаёт панель выбора заведения сети.
 */
internal class CompanyChainChooserFeature : CompanyChainChooserFragmentProvider {

    override fun getCompanyChainChooserMovableFragment(params: CompanyChainChooserParams): Fragment =
        CompanyChainChooserFragment.newInstance(params)
}
