/*
 * Declares the assisted factory through which a fragment builds its SalePointSelectionController.
 * The fragment supplies itself and a view factory, while the router and background colour come
 * from the component.
 */
package ru.gardetra.sbis.sale_point_selection.di.view

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.sale_point_selection.presentation.controller.SalePointSelectionController
import ru.gardetra.sbis.sale_point_selection.presentation.view.SalePointSelectionFragment
import ru.gardetra.sbis.sale_point_selection.presentation.view.SalePointSelectionView

/**
 * Создаёт [SalePointSelectionController] для фрагмента и фабрики его представления.
 */
@AssistedFactory
internal interface SalePointSelectionInjector {
    fun inject(
        fragment: SalePointSelectionFragment, viewFactory: (View) -> SalePointSelectionView
    ): SalePointSelectionController
}
