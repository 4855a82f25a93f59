package ru.gardetra.sbis.sale_point_list.contract

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи списка точек продаж.
 */
interface SalePointListFragmentProvider : Feature {

    /**
     * Фрагмент списка точек продаж из [params].
     */
    fun getSalePointListFragment(params: SalePointSelectionParams): Fragment
}
