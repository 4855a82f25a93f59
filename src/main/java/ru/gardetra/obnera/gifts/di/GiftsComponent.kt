/*
 * Dagger root component for the gifts feature, with no modules: the factory takes five instances
 * and the component exposes each of them again as a property. These properties let a component
 * that depends on it, such as the view component, inject the same objects.
 */
package ru.gardetra.obnera.gifts.di

import dagger.BindsInstance
import dagger.Component
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.gardetra.obnera.gifts.contract.internal.GiftsDependency
import ru.gardetra.sbis.cart_domain.CartCommandProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.menu_domain.MenuCommandProvider

@Component
@GiftsScope
interface GiftsComponent {

    val dependency: GiftsDependency
    val menuCommandProvider: MenuCommandProvider
    val currentOrderCommandProvider: CurrentOrderCommandProvider
    val cartCommandProvider: CartCommandProvider
    val resourceProvider: ResourceProvider

    @Component.Factory
    interface Factory {
        /**
         * Every argument is bound exactly as passed. Each property returns the object given here.
         */
        fun create(
            @BindsInstance dependency: GiftsDependency,
            @BindsInstance menuCommandProvider: MenuCommandProvider,
            @BindsInstance currentOrderCommandProvider: CurrentOrderCommandProvider,
            @BindsInstance cartCommandProvider: CartCommandProvider,
            @BindsInstance resourceProvider: ResourceProvider
        ): GiftsComponent
    }

}
