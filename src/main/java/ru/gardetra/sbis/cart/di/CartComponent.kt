/*
 * Dagger component for the cart scope. It draws on CommonSingletonComponent and two instances set
 * through its builder, and exposes context, dependency and command provider so that
 * CartViewComponent, which depends on it, can use them.
 */
package ru.gardetra.sbis.cart.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.cart.contract.CartDependency
import ru.gardetra.sbis.cart_domain.CartCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * DI-компонент зависимостей корзины.
 *
 */
@CartScope
@Component(
    dependencies = [CommonSingletonComponent::class]
)
interface CartComponent {

    /**
     * No builder method binds a Context, so it must come from CommonSingletonComponent.
     */
    val context: Context

    val dependency: CartDependency

    val cartCommandProvider: CartCommandProvider

    @Component.Builder
    interface Builder {

        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        @BindsInstance fun dependency(dependency: CartDependency): Builder

        @BindsInstance fun cartCommandProvider(cartCommandProvider: CartCommandProvider): Builder

        fun build(): CartComponent

    }

}
