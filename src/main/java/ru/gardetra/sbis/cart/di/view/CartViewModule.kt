/*
 * Supplies the screen-level bindings for CartViewComponent: a phone router built from the cart
 * dependency and Android component, an MVIKotlin store factory, and a CartStoreFactory. The
 * CartStoreFactory receives that store factory, the command provider's wrapper and the screen
 * params. Under CartViewScope, each binding is created once per component instance.
 */
package ru.gardetra.sbis.cart.di.view

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.cart.contract.CartDependency
import ru.gardetra.sbis.cart.contract.internal.CartRouter
import ru.gardetra.sbis.cart.presentation.router.CartPhoneRouter
import ru.gardetra.sbis.cart.store.CartStoreFactory
import ru.gardetra.sbis.cart_domain.CartCommandProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams

/**
 * Модуль DI корзины.
 *
 */
@Module
internal class CartViewModule {

    @Provides
    @CartViewScope
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        dependency: CartDependency
    ): CartRouter = CartPhoneRouter(dependency, androidComponent)

    @CartViewScope
    @Provides
    internal fun provideStoreFactory(): StoreFactory {
        return DefaultStoreFactory()
    }

    @CartViewScope
    @Provides
    internal fun provideCartStoreFactory(
        storeFactory: StoreFactory,
        cartCommandProvider: CartCommandProvider,
        params: CartParams
    ): CartStoreFactory =
        CartStoreFactory(storeFactory, cartCommandProvider.wrapper, params)

}
