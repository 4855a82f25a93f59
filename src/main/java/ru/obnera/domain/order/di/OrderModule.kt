/*
 * Supplies the order bindings in three steps: a DependencyProvider obtaining
 * OrderManager.instance(), an OrderRepositoryImpl on top of it, and an OrderCommandWrapperImpl on
 * top of the repository.
 */
package ru.obnera.domain.order.di

import dagger.Module
import dagger.Provides
import ru.evlaria.clients.common.generated.OrderManager
import ru.obnera.domain.order.command.OrderCommandWrapper
import ru.obnera.domain.order.command.OrderCommandWrapperImpl
import ru.obnera.domain.order.command.OrderRepository
import ru.obnera.domain.order.command.OrderRepositoryImpl
import ru.gardetra.sbis.common.data.DependencyProvider

@Module
class OrderModule {

    @OrderScope
    @Provides
    fun provideManager(): DependencyProvider<OrderManager> =
        DependencyProvider.create { OrderManager.instance() }

    /**
     * Scoped, so the repository is created once per component and the wrapper receives that same
     * instance.
     */
    @OrderScope
    @Provides
    fun provideRepository(manager: DependencyProvider<OrderManager>): OrderRepository =
        OrderRepositoryImpl(manager)

    @OrderScope
    @Provides
    fun provideWrapper(repository: OrderRepository): OrderCommandWrapper =
        OrderCommandWrapperImpl(repository)
}
