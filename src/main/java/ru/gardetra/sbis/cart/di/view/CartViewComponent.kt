/*
 * Dagger component for one cart screen, in CartViewScope. It reads bindings exposed by
 * CartComponent and CartViewModule, and its builder takes the ViewModelStoreOwner,
 * AndroidComponent and CartParams as instances. injector() then creates a CartController from
 * those bindings plus a fragment and a view factory supplied at call time.
 */
package ru.gardetra.sbis.cart.di.view

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.cart.di.CartComponent
import ru.gardetra.sbis.cart.presentation.controller.CartController
import ru.gardetra.sbis.cart.presentation.view.CartFragment
import ru.gardetra.sbis.cart.presentation.view.CartView
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams

/**
 * DI-компонент контроллера корзины.
 *
 */
@CartViewScope
@Component(
    dependencies = [CartComponent::class],
    modules = [CartViewModule::class]
)
internal interface CartViewComponent {

    fun injector(): Injector

    fun inject(view: CartView)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun viewModelStoreOwner(viewModelStoreOwner: ViewModelStoreOwner): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        @BindsInstance
        fun params(params: CartParams): Builder

        fun component(component: CartComponent): Builder

        fun build(): CartViewComponent

    }

    @AssistedFactory
    interface Injector {

        fun inject(
            fragment: CartFragment,
            viewFactory: (View) -> CartView
        ): CartController

    }

}
