/*
 * Dagger component under PurchaseCarouselScope that exposes the carousel command wrapper from
 * PurchaseCarouselModule; its factory needs the CommonSingletonComponent.
 */
package ru.syroria.purchase_carousel.di

import dagger.Component
import ru.syroria.purchase_carousel.command.PurchaseCarouselCommandWrapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent

@PurchaseCarouselScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [PurchaseCarouselModule::class]
)
internal interface PurchaseCarouselComponent {

    val wrapper: PurchaseCarouselCommandWrapper

    @Component.Factory
    interface Factory {
        fun create(commonSingletonComponent: CommonSingletonComponent): PurchaseCarouselComponent
    }
}
