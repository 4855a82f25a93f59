/*
 * Supplies the screen's router as the phone implementation built from the params.
 */
package ru.gardetra.sbis.sale_point_selection.di.view

import dagger.Module
import dagger.Provides
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.gardetra.sbis.sale_point_selection.contract.internal.SalePointSelectionRouter
import ru.gardetra.sbis.sale_point_selection.router.SalePointSelectionPhoneRouter

/** Зависимости экрана выбора точки продаж. */
@Module
internal class SalePointSelectionViewModule {

    /**
     * Unscoped: every request gets a new router instance.
     */
    @Provides
    fun provideRouter(params: SalePointSelectionParams): SalePointSelectionRouter =
        SalePointSelectionPhoneRouter(params)
}
