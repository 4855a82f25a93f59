/*
 * Implements SalePointListFragmentProvider by building the fragment with
 * SalePointListFragment.newInstance from the given selection params. The class holds no state of
 * its own.
 */
package ru.gardetra.sbis.sale_point_list.contract

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListFragment

/**
 * Реализация [SalePointListFragmentProvider].
 */
class SalePointListFeature : SalePointListFragmentProvider {

    override fun getSalePointListFragment(params: SalePointSelectionParams): Fragment =
        SalePointListFragment.newInstance(params)
}
