/*
 * Provides the per-screen gifts bindings: a store factory, an interactor built over the command
 * wrappers exposed by the parent component, and a router that carries the screen's result key.
 */
package ru.gardetra.obnera.gifts.di.view

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.gardetra.obnera.gifts.contract.internal.GiftsDependency
import ru.gardetra.obnera.gifts.contract.internal.GiftsInteractor
import ru.gardetra.obnera.gifts.contract.internal.GiftsRouter
import ru.gardetra.obnera.gifts.interactor.GiftsInteractorImpl
import ru.gardetra.obnera.gifts.router.GiftsPhoneRouter
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.cart_domain.CartCommandProvider
import ru.gardetra.sbis.menu_domain.MenuCommandProvider

@Module
class GiftsViewModule {

    /**
     * Scoped, so every store built within one view component shares a single DefaultStoreFactory.
     */
    @Provides
    @GiftsViewScope
    internal fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    /**
     * Scoped, so one view component hands the same interactor to every consumer. Each provider is
     * unwrapped to its wrapper before construction.
     */
    @Provides
    @GiftsViewScope
    fun provideGiftsInteractor(
        menuCommandProvider: MenuCommandProvider,
        currentOrderCommandProvider: CurrentOrderCommandProvider,
        cartCommandProvider: CartCommandProvider
    ): GiftsInteractor =
        GiftsInteractorImpl(
            menuCommandProvider.wrapper,
            currentOrderCommandProvider.wrapper,
            cartCommandProvider.wrapper
        )

    /**
     * Unscoped, so each injection creates a new router. resultKey is the plain String bound by the
     * view component factory, so adding another unqualified String binding would make the graph
     * fail to build.
     */
    @Provides
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        dependency: GiftsDependency,
        resultKey: String
    ): GiftsRouter = GiftsPhoneRouter(androidComponent, dependency, resultKey)

}
