/*
 * Dagger module with the carousel's two scoped bindings: a provider of PurchaseCarouselManager,
 * and the command wrapper built on that provider.
 */
package ru.syroria.purchase_carousel.di

import dagger.Module
import dagger.Provides
import ru.evlaria.clients.common.generated.PurchaseCarouselManager
import ru.syroria.purchase_carousel.command.PurchaseCarouselCommandWrapper
import ru.syroria.purchase_carousel.command.PurchaseCarouselCommandWrapperImpl
import ru.gardetra.sbis.common.data.DependencyProvider

@Module
internal class PurchaseCarouselModule {

    /**
     * Scoped, so a component keeps one manager provider and gives that same one to the wrapper
     * binding.
     */
    @PurchaseCarouselScope
    @Provides
    internal fun provideManager(): DependencyProvider<PurchaseCarouselManager> =
        DependencyProvider.create { PurchaseCarouselManager.instance() }

    /**
     * The wrapper gets the provider itself, not a manager, and calls get inside each command.
     */
    @PurchaseCarouselScope
    @Provides
    internal fun provideWrapper(manager: DependencyProvider<PurchaseCarouselManager>): PurchaseCarouselCommandWrapper =
        PurchaseCarouselCommandWrapperImpl(manager)
}
