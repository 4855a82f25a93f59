/*
 * Declares the purchase graph: its factory takes the shared CommonSingletonComponent, which
 * supplies the Context, and the graph exposes one PurchaseCommandWrapper kept per component.
 */
package ru.obnera.domain.syroria_purchase.di

import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapper

@PurchaseScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [PurchaseModule::class]
)
interface PurchaseComponent {

    val wrapper: PurchaseCommandWrapper

    @Component.Factory
    interface Factory {
        fun create(commonSingletonComponent: CommonSingletonComponent): PurchaseComponent
    }
}
