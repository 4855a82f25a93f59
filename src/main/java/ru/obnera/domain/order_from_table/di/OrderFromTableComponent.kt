/*
 * Declares the order-from-table graph. It needs a CommonSingletonComponent passed to its Factory,
 * takes its bindings from OrderFromTableModule, and exposes one scoped
 * OrderFromTableCommandWrapper.
 */
package ru.obnera.domain.order_from_table.di

import dagger.Component
import ru.obnera.domain.order_from_table.command.OrderFromTableCommandWrapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * The scope must match the one on the module's bindings, or Dagger rejects them.
 */
@OrderFromTableScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [OrderFromTableModule::class]
)
internal interface OrderFromTableComponent {

    val wrapper: OrderFromTableCommandWrapper

    @Component.Factory
    interface Factory {
        fun create(commonSingletonComponent: CommonSingletonComponent): OrderFromTableComponent
    }
}
