/*
 * Supplies the DependencyProvider<CardsController> from
 * DiscountCardModule.provideDiscountCardService$brand. It takes no input other than the module, so
 * by type it starts the discount-card chain that the repository factory consumes. get() and the
 * static provide method do the same work; the static one needs no factory instance.
 */
package ru.obnera.domain.discount_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.discount_cards.generated.CardsController;
import ru.obnera.domain.discount_card.command.DiscountCardCommandWrapper;
import ru.obnera.domain.discount_card.command.DiscountCardListFilter;
import ru.obnera.domain.discount_card.command.DiscountCardRepository;

/**
 * Scope metadata names DiscountCardScope, yet each get() here calls the module again.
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
public final class DiscountCardModule_ProvideDiscountCardService$syroria_discount_card_releaseFactory implements Factory<DependencyProvider<CardsController>> {
  public final DiscountCardModule module;

  public DiscountCardModule_ProvideDiscountCardService$syroria_discount_card_releaseFactory(DiscountCardModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<CardsController> get() {
    return provideDiscountCardService$syroria_discount_card_release(module);
  }

  public static DiscountCardModule_ProvideDiscountCardService$syroria_discount_card_releaseFactory create(DiscountCardModule module) {
    return new DiscountCardModule_ProvideDiscountCardService$syroria_discount_card_releaseFactory(module);
  }

  public static DependencyProvider<CardsController> provideDiscountCardService$syroria_discount_card_release(DiscountCardModule module) {
    // A null module result throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideDiscountCardService$brand());
  }
}
