/*
 * Builds a DiscountCardRepository by taking the DependencyProvider<CardsController> from
 * serviceProvider and passing it to DiscountCardModule.provideRepository$brand. It sits between
 * the service factory, whose output type it consumes, and the command-wrapper factory, whose input
 * type it produces. create and the static provide method repeat the constructor and get() without
 * a provider or without an instance.
 */
package ru.obnera.domain.discount_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.discount_cards.generated.CardsController;
import ru.obnera.domain.discount_card.command.DiscountCardCommandWrapper;
import ru.obnera.domain.discount_card.command.DiscountCardListFilter;
import ru.obnera.domain.discount_card.command.DiscountCardRepository;

/**
 * DiscountCardScope is recorded here only; this class does no caching.
 */
@ScopeMetadata("ru.obnera.domain.discount_card.di.DiscountCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscountCardModule_ProvideRepository$syroria_discount_card_releaseFactory implements Factory<DiscountCardRepository> {
  public final DiscountCardModule module;

  // Resolved on each get(), so the service provider is fetched when a repository is needed, not at
  // construction.
  public final Provider<DependencyProvider<CardsController>> serviceProvider;

  public DiscountCardModule_ProvideRepository$syroria_discount_card_releaseFactory(DiscountCardModule module, Provider<DependencyProvider<CardsController>> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DiscountCardRepository get() {
    return provideRepository$syroria_discount_card_release(module, serviceProvider.get());
  }

  public static DiscountCardModule_ProvideRepository$syroria_discount_card_releaseFactory create(DiscountCardModule module, Provider<DependencyProvider<CardsController>> serviceProvider) {
    return new DiscountCardModule_ProvideRepository$syroria_discount_card_releaseFactory(module, serviceProvider);
  }

  public static DiscountCardRepository provideRepository$syroria_discount_card_release(DiscountCardModule module, DependencyProvider<CardsController> service) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRepository$brand(service));
  }
}
