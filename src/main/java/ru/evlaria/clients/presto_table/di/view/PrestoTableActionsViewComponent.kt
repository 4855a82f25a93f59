/*
 * Dagger component for the table actions screen, built under PrestoTableActionsViewScope from a
 * PrestoTableComponent dependency, PrestoTableActionsViewModule and three values bound through the
 * builder: AndroidComponent, OrderFlowHostViewModel and PrestoTableActionsParams. Its graph can
 * use what PrestoTableComponent exposes, the module's providers and those bound values. After
 * build, inject fills the actions fragment, or the adapter, params, presenter and router can be
 * read directly.
 */
package ru.evlaria.clients.presto_table.di.view

import dagger.BindsInstance
import dagger.Component
import ru.evlaria.clients.presto_table.contract.internal.PrestoTableActionsRouter
import ru.evlaria.clients.presto_table.contract.internal.PrestoTableActionsViewContract
import ru.evlaria.clients.presto_table.di.PrestoTableComponent
import ru.evlaria.clients.presto_table.presentation.adapter.PrestoTableAdapter
import ru.evlaria.clients.presto_table.presentation.view.PrestoTableActionsFragment
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableActionsParams
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Компонент экрана действий стола.
 */
@PrestoTableActionsViewScope
@Component(
    dependencies = [PrestoTableComponent::class],
    modules = [PrestoTableActionsViewModule::class]
)
interface PrestoTableActionsViewComponent {

    val adapter: PrestoTableAdapter

    val params: PrestoTableActionsParams

    val presenter: PrestoTableActionsViewContract.Presenter

    val router: PrestoTableActionsRouter

    fun inject(fragment: PrestoTableActionsFragment)

    @Component.Builder
    interface Builder {

        // Must be called before build, because Dagger's generated builder rejects a missing
        // component dependency at build time.
        fun component(component: PrestoTableComponent): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        @BindsInstance
        fun hostViewModel(hostViewModel: OrderFlowHostViewModel): Builder

        @BindsInstance
        fun params(params: PrestoTableActionsParams): Builder

        fun build(): PrestoTableActionsViewComponent
    }
}
