/*
 * Declares the per-screen component. It depends on the process-level SalePointSelectionComponent,
 * uses SalePointSelectionViewModule for the router, and receives the fragment, params and colour
 * at creation.
 */
package ru.gardetra.sbis.sale_point_selection.di.view

import androidx.annotation.ColorInt
import dagger.BindsInstance
import dagger.Component
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.gardetra.sbis.sale_point_selection.di.SalePointSelectionComponent
import ru.gardetra.sbis.sale_point_selection.presentation.view.SalePointSelectionFragment

/**
 * Компонент экрана выбора точки продаж.
 */
@Component(
    dependencies = [SalePointSelectionComponent::class],
    modules = [SalePointSelectionViewModule::class]
)
internal interface SalePointSelectionViewComponent {

    fun inject(fragment: SalePointSelectionFragment)

    @Component.Factory
    interface Factory {
        // backgroundColor is a packed ARGB colour int, as @ColorInt marks, not a resource id.
        fun create(
            component: SalePointSelectionComponent,
            @BindsInstance fragment: SalePointSelectionFragment,
            @BindsInstance params: SalePointSelectionParams,
            @BindsInstance @ColorInt backgroundColor: Int,
        ): SalePointSelectionViewComponent
    }
}
