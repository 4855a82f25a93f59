/*
 * Creates DiscountCardCommandWrapper objects by taking a DiscountCardRepository from
 * repositoryProvider and passing it to DiscountCardModule.provideCommandWrapper$brand. get()
 * resolves the repository at call time. create offers the same construction through a static call,
 * and the static provide method works without a factory instance when a repository is already
 * available.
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
 * DiscountCardScope is recorded for the binding, but the factory doesn't cache, so get() builds a
 * new wrapper per call.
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
public final class DiscountCardModule_ProvideCommandWrapper$syroria_discount_card_releaseFactory implements Factory<DiscountCardCommandWrapper> {
  public final DiscountCardModule module;

  // Consulted on every get(), so no repository is created when the factory is.
  public final Provider<DiscountCardRepository> repositoryProvider;

  public DiscountCardModule_ProvideCommandWrapper$syroria_discount_card_releaseFactory(DiscountCardModule module, Provider<DiscountCardRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscountCardCommandWrapper get() {
    return provideCommandWrapper$syroria_discount_card_release(module, repositoryProvider.get());
  }

  public static DiscountCardModule_ProvideCommandWrapper$syroria_discount_card_releaseFactory create(DiscountCardModule module, Provider<DiscountCardRepository> repositoryProvider) {
    return new DiscountCardModule_ProvideCommandWrapper$syroria_discount_card_releaseFactory(module, repositoryProvider);
  }

  public static DiscountCardCommandWrapper provideCommandWrapper$syroria_discount_card_release(DiscountCardModule module, DiscountCardRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideCommandWrapper$brand(repository));
  }
}
