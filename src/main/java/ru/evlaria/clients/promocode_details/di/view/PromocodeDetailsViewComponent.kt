/*
 * Dagger component for the promocode screen. It draws bindings from PromocodeDetailsComponent as a
 * dependency and takes the AndroidComponent and screen params as bound instances through its
 * builder. It exposes the presenter and router and injects the fragment.
 */
package ru.evlaria.clients.promocode_details.di.view

import dagger.BindsInstance
import dagger.Component
import ru.evlaria.clients.promocode_details.contract.internal.PromocodeDetailsRouter
import ru.evlaria.clients.promocode_details.contract.internal.PromocodeDetailsViewContract
import ru.evlaria.clients.promocode_details.di.PromocodeDetailsComponent
import ru.evlaria.clients.promocode_details.presentation.view.PromocodeDetailsFragment
import ru.obnera.declaration.feature.promocode.PromocodeDetailsParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Компонент экрана промокода.
 */
@PromocodeDetailsViewScope
@Component(
    dependencies = [PromocodeDetailsComponent::class],
    modules = [PromocodeDetailsViewModule::class]
)
interface PromocodeDetailsViewComponent {

    val presenter: PromocodeDetailsViewContract.Presenter

    val router: PromocodeDetailsRouter

    /**
     * Fills the fragment's injected members from this component's bindings.
     */
    fun inject(view: PromocodeDetailsFragment)

    @Component.Builder
    interface Builder {

        // Not @BindsInstance: this sets the dependency component, which build needs along with the
        // two bound instances. Dagger's build fails if any of the three is missing.
        fun component(component: PromocodeDetailsComponent): Builder

        @BindsInstance
        fun androidComponent(component: AndroidComponent): Builder

        @BindsInstance
        fun params(params: PromocodeDetailsParams): Builder

        fun build(): PromocodeDetailsViewComponent
    }
}
