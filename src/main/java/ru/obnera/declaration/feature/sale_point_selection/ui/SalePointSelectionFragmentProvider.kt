package ru.obnera.declaration.feature.sale_point_selection.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи выбора точки продаж.
 */
interface SalePointSelectionFragmentProvider : Feature {

    /**
     * Фрагмент выбора точки продаж по [params].
     */
    fun getSalePointSelectionFragment(params: SalePointSelectionParams): Fragment
}
