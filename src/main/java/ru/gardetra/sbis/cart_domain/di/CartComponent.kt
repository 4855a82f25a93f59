/*
 * Declares the Dagger component of the cart domain. It depends on CommonSingletonComponent, takes
 * its bindings from CartModule, and exposes the repository and the command wrapper. Callers go
 * through create, which resolves the common component and hands it to the builder.
 */
package ru.gardetra.sbis.cart_domain.di

import dagger.Component
import ru.gardetra.sbis.cart_domain.command.CartCommandWrapper
import ru.gardetra.sbis.cart_domain.command.CartRepository
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CartUtilsProvider
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.DeliveryWorkModeUtilsProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Компонент домена корзины.
 */
@Component(
    modules = [CartModule::class],
    dependencies = [CommonSingletonComponent::class]
)
interface CartComponent {

    /** Репозиторий корзины. */
    val repository: CartRepository

    /** Обёртка команд корзины. */
    val wrapper: CartCommandWrapper

    /**
     * Dagger needs the common component set through this method before build(), because it is
     * listed in dependencies.
     */
    @Component.Builder
    interface Builder {
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder
        fun build(): CartComponent
    }

    /**
     * commonSingletonComponentProvider.get() runs at creation time, so that provider must already
     * be resolved; each call builds a separate component.
     */
    companion object {
        /**
         * Утилиты корзины и режима работы доставки читаются из плагина на месте, поэтому
         * в компонент передаётся только общий компонент.
         */
        fun create(
            commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>,
            cartUtilsProvider: FeatureProvider<CartUtilsProvider>,
            deliveryWorkModeUtilsProvider: FeatureProvider<DeliveryWorkModeUtilsProvider>?
        ): CartComponent = DaggerCartComponent.builder()
            .commonSingletonComponent(commonSingletonComponentProvider.get())
            .build()
    }
}
