/*
 * Dagger component for one order checkout screen, living in OrderFlowViewScope. It depends on
 * OrderFlowComponent for bindings of the module-wide graph. The builder takes that parent
 * component, plus the Android component, host view model and flow params as bound instances.
 * Dagger's build() fails if any of these was not set.
 */
package ru.gardetra.sbis.showcase.orderflow.di.view.common

import dagger.BindsInstance
import dagger.Component
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowRouter
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowViewContract
import ru.gardetra.sbis.showcase.orderflow.di.OrderFlowComponent
import ru.gardetra.sbis.showcase.orderflow.presentation.view.OrderFlowFragment

/**
 * Компонент экрана оформления заказа.
 */
@OrderFlowViewScope
@Component(dependencies = [OrderFlowComponent::class], modules = [OrderFlowViewModule::class])
internal interface OrderFlowViewComponent {

    /**
     * Fills OrderFlowFragment's injected members; the getters below expose bindings directly to
     * code that holds the component.
     */
    fun inject(fragment: OrderFlowFragment)

    val params: OrderFlowParams

    val presenter: OrderFlowViewContract.Presenter

    val router: OrderFlowRouter

    val additionalFieldsComponentFactory: AdditionalFieldsComponentFactory

    @Component.Builder
    interface Builder {

        /**
         * The parent component is required, because its exposed bindings supply what this
         * component's own module does not.
         */
        fun component(component: OrderFlowComponent): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        @BindsInstance
        fun hostViewModel(hostViewModel: OrderFlowHostViewModel): Builder

        @BindsInstance
        fun params(params: OrderFlowParams): Builder

        fun build(): OrderFlowViewComponent
    }
}
