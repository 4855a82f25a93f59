/*
 * Supplies the sale point selection screen: each call returns a fresh SalePointSelectionFragment
 * carrying the given params.
 */
package ru.gardetra.sbis.sale_point_selection.contract

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionFragmentProvider
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.gardetra.sbis.sale_point_selection.presentation.view.SalePointSelectionFragment

/**
 * Реализация [SalePointSelectionFragmentProvider].
 */
internal class SalePointSelectionFeatureNew : SalePointSelectionFragmentProvider {

    /**
     * Nothing is cached, so callers get a new, unattached fragment every time.
     */
    override fun getSalePointSelectionFragment(params: SalePointSelectionParams): Fragment =
        SalePointSelectionFragment.newInstance(params)
}
