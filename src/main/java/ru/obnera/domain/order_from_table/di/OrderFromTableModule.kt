/*
 * Supplies the two bindings of the order-from-table graph, and OrderFromTableScope keeps each of
 * them once per component instance.
 */
package ru.obnera.domain.order_from_table.di

import dagger.Module
import dagger.Provides
import ru.evlaria.clients.common.generated.CurrentOrderManager
import ru.evlaria.clients.common.generated.OrderFromTableManager
import ru.obnera.domain.order_from_table.command.OrderFromTableCommandWrapper
import ru.obnera.domain.order_from_table.command.OrderFromTableCommandWrapperImpl
import ru.gardetra.sbis.common.data.DependencyProvider

@Module
internal class OrderFromTableModule {

    /**
     * The manager is looked up inside the lambda through CurrentOrderManager.instance(), not when
     * this method runs.
     */
    @OrderFromTableScope
    @Provides
    internal fun provideManager(): DependencyProvider<OrderFromTableManager> =
        DependencyProvider.create { CurrentOrderManager.instance().getOrderFromTableManager() }

    /**
     * The wrapper receives the scoped holder rather than a manager, so it reaches the manager
     * through that holder.
     */
    @OrderFromTableScope
    @Provides
    internal fun provideWrapper(manager: DependencyProvider<OrderFromTableManager>): OrderFromTableCommandWrapper =
        OrderFromTableCommandWrapperImpl(manager)
}
