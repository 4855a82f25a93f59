/*
 * Builds a CartComponent from the three objects passed to the constructor. Each init call runs the
 * generated builder again and returns a new component, not a cached one.
 */
package ru.gardetra.sbis.cart.di

import ru.gardetra.sbis.cart.contract.CartDependency
import ru.gardetra.sbis.cart_domain.CartCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Инициализатор зависимостей для корзины.
 *
 */
class CartComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val cartCommandProvider: CartCommandProvider,
    private val dependency: CartDependency
) {

    /** @SelfDocumented */
    fun init(): CartComponent {
        // The generated build throws if a required builder call is missing, so all three setters
        // are needed.
        return DaggerCartComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .cartCommandProvider(cartCommandProvider)
            .dependency(dependency)
            .build()
    }

}
