/*
 * Wires the discount-card chain. A DependencyProvider around CardsController feeds the repository,
 * which feeds the command wrapper, and all three are kept once per DiscountCardScope component.
 */
package ru.obnera.domain.discount_card.di

import dagger.Module
import dagger.Provides
import ru.obnera.domain.discount_card.command.DiscountCardCommandWrapper
import ru.obnera.domain.discount_card.command.DiscountCardCommandWrapperImpl
import ru.obnera.domain.discount_card.command.DiscountCardListFilter
import ru.obnera.domain.discount_card.command.DiscountCardRepository
import ru.obnera.domain.discount_card.command.DiscountCardRepositoryImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.discount_cards.generated.CardsController

/**
 * Провайдер DI-объектов фичи дисконтных карт.
 */
@Module
internal class DiscountCardModule {

    /**
     * Passes a lambda instead of an instance, so CardsController.instance() runs only when
     * DependencyProvider invokes it.
     */
    @DiscountCardScope
    @Provides
    internal fun provideDiscountCardService(): DependencyProvider<CardsController> =
        DependencyProvider.create { CardsController.instance() }

    @DiscountCardScope
    @Provides
    internal fun provideRepository(service: DependencyProvider<CardsController>): DiscountCardRepository =
        DiscountCardRepositoryImpl(service)

    @DiscountCardScope
    @Provides
    internal fun provideCommandWrapper(repository: DiscountCardRepository): DiscountCardCommandWrapper =
        DiscountCardCommandWrapperImpl(repository)

    /**
     * Has no scope, so each request gets a new DiscountCardListFilter and callers don't share
     * filter state.
     */
    @Provides
    internal fun provideFilter(): DiscountCardListFilter = DiscountCardListFilter()
}
