/*
 * Dagger component for the order host screen, built under PrestoTableOrderHostViewScope from a
 * PrestoTableComponent dependency, PrestoTableOrderHostViewModule and two builder-bound values,
 * AndroidComponent and PrestoTableOrderParams. Unlike the actions component, it takes no
 * OrderFlowHostViewModel. After build, inject fills the host fragment, or the presenter and router
 * can be read directly.
 */
package ru.evlaria.clients.presto_table.di.view.host

import dagger.BindsInstance
import dagger.Component
import ru.evlaria.clients.presto_table.contract.internal.host.PrestoTableOrderHostRouter
import ru.evlaria.clients.presto_table.contract.internal.host.PrestoTableOrderHostViewContract
import ru.evlaria.clients.presto_table.di.PrestoTableComponent
import ru.evlaria.clients.presto_table.presentation.view.PrestoTableOrderHostFragment
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableOrderParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Компонент хоста заказа за столиком.
 */
@PrestoTableOrderHostViewScope
@Component(
    dependencies = [PrestoTableComponent::class],
    modules = [PrestoTableOrderHostViewModule::class]
)
interface PrestoTableOrderHostViewComponent {

    val presenter: PrestoTableOrderHostViewContract.Presenter

    val router: PrestoTableOrderHostRouter

    fun inject(fragment: PrestoTableOrderHostFragment)

    @Component.Builder
    interface Builder {

        // Must be set before build, because Dagger's generated builder rejects a missing component
        // dependency at build time.
        fun component(component: PrestoTableComponent): Builder

        @BindsInstance
        fun androidComponent(component: AndroidComponent): Builder

        @BindsInstance
        fun params(params: PrestoTableOrderParams): Builder

        fun build(): PrestoTableOrderHostViewComponent
    }
}
