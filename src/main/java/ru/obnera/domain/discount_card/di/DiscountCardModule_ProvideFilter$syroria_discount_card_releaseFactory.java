/*
 * Returns a DiscountCardListFilter from DiscountCardModule.provideFilter$brand on each get(), with
 * the module as its only input.
 */
package ru.obnera.domain.discount_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obnera.domain.discount_card.command.DiscountCardListFilter;

/**
 * Empty scope metadata marks the binding unscoped, matching provideFilter's lack of a scope
 * annotation, so every request goes back to the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscountCardModule_ProvideFilter$syroria_discount_card_releaseFactory implements Factory<DiscountCardListFilter> {
  public final DiscountCardModule module;

  public DiscountCardModule_ProvideFilter$syroria_discount_card_releaseFactory(DiscountCardModule module) {
    this.module = module;
  }

  @Override
  public DiscountCardListFilter get() {
    return provideFilter$syroria_discount_card_release(module);
  }

  public static DiscountCardModule_ProvideFilter$syroria_discount_card_releaseFactory create(DiscountCardModule module) {
    return new DiscountCardModule_ProvideFilter$syroria_discount_card_releaseFactory(module);
  }

  public static DiscountCardListFilter provideFilter$syroria_discount_card_release(DiscountCardModule module) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideFilter$brand());
  }
}
