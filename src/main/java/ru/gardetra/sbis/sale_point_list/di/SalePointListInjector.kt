/*
 * Dagger assisted factory: inject takes the fragment and a function that builds a
 * SalePointListView from a View as caller-supplied arguments, and returns a
 * SalePointListController built by Dagger.
 */
package ru.gardetra.sbis.sale_point_list.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.sale_point_list.presentation.controller.SalePointListController
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListFragment
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListView

/**
 * Создаёт [SalePointListController] для фрагмента и фабрики его представления.
 */
@AssistedFactory
internal interface SalePointListInjector {
    fun inject(
        fragment: SalePointListFragment, viewFactory: (View) -> SalePointListView
    ): SalePointListController
}
