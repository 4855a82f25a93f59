/*
 * Dagger component for the sale point list screen, scoped by SalePointListViewScope. Its factory
 * takes SalePointListComponent as a dependency plus four bound instances: AndroidComponent,
 * ClicksWrapper, a nullable OrderFlowHostViewModel and SalePointSelectionParams. Together with
 * SalePointListViewModule's providers, these feed member injection of the fragment and the view.
 */
package ru.gardetra.sbis.sale_point_list.di

import dagger.BindsInstance
import dagger.Component
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.sale_point_list.presentation.view.ClicksWrapper
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListFragment
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListView

/**
 * Компонент экрана списка точек продаж.
 */
@Component(
    dependencies = [SalePointListComponent::class],
    modules = [SalePointListViewModule::class]
)
@SalePointListViewScope
internal interface SalePointListViewComponent {

    /**
     * Scoped bindings, such as the store factory and router, are shared between the fragment and
     * the view injected through the same component instance.
     */
    fun inject(fragment: SalePointListFragment)

    fun inject(view: SalePointListView)

    @Component.Factory
    interface Factory {
        // hostViewModel is declared nullable, so null may be bound, and only nullable injection
        // sites can receive it.
        fun create(
            component: SalePointListComponent,
            @BindsInstance androidComponent: AndroidComponent,
            @BindsInstance clicksWrapper: ClicksWrapper,
            @BindsInstance hostViewModel: OrderFlowHostViewModel?,
            @BindsInstance params: SalePointSelectionParams
        ): SalePointListViewComponent
    }
}
