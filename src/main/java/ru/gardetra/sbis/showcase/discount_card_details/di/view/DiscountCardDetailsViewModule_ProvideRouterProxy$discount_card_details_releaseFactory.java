/*
 * Dagger Factory that supplies the screen's RouterProxy<DiscountCardDetailsRouter> from the
 * module's provideRouterProxy$brand. Both get and the static
 * provideRouterProxy$discount_card_details_release go through the same module call and null check,
 * so each get returns what the module returns at that moment. The factory caches nothing itself.
 */
package ru.gardetra.sbis.showcase.discount_card_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.showcase.discount_card_details.contract.internal.DiscountCardDetailsRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.gardetra.sbis.showcase.discount_card_details.di.view.DiscountCardDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscountCardDetailsViewModule_ProvideRouterProxy$discount_card_details_releaseFactory implements Factory<RouterProxy<DiscountCardDetailsRouter>> {
  private final DiscountCardDetailsViewModule module;

  public DiscountCardDetailsViewModule_ProvideRouterProxy$discount_card_details_releaseFactory(DiscountCardDetailsViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<DiscountCardDetailsRouter> get() {
    return provideRouterProxy$discount_card_details_release(module);
  }

  public static DiscountCardDetailsViewModule_ProvideRouterProxy$discount_card_details_releaseFactory create(DiscountCardDetailsViewModule module) {
    return new DiscountCardDetailsViewModule_ProvideRouterProxy$discount_card_details_releaseFactory(module);
  }

  public static RouterProxy<DiscountCardDetailsRouter> provideRouterProxy$discount_card_details_release(DiscountCardDetailsViewModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers of this binding never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}
