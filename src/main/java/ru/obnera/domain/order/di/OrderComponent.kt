/*
 * Declares the order object graph. It is public, not internal, because OrderPlugin's public
 * getComponent() returns it, and Kotlin forbids a public function from exposing an internal type.
 */
package ru.obnera.domain.order.di

import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.obnera.domain.order.command.OrderCommandWrapper

@OrderScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [OrderModule::class]
)
interface OrderComponent {

    val wrapper: OrderCommandWrapper

    @Component.Factory
    interface Factory {
        fun create(commonSingletonComponent: CommonSingletonComponent): OrderComponent
    }
}
