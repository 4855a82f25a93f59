/*
 * Dagger component that itself serves as the DiscountCardCommandProvider, drawing its objects from
 * DiscountCardModule and CommonSingletonComponent.
 */
package ru.obnera.domain.discount_card.di

import dagger.Component
import ru.obnera.domain.discount_card.DiscountCardCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * DI-компонент фичи дисконтных карт.
 */
@DiscountCardScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [DiscountCardModule::class]
)
interface DiscountCardComponent : DiscountCardCommandProvider {

    @Component.Builder
    interface Builder {
        /**
         * Must be called before build(); Dagger's build() throws IllegalStateException when a
         * required component dependency is missing.
         */
        fun commonSingletonComponent(component: CommonSingletonComponent): Builder

        fun build(): DiscountCardComponent
    }
}
