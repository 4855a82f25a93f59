/*
 * Produces a DiscountCardDetailsRouter by passing an AndroidComponent and a
 * DiscountCardDetailsDependency to the module's provideRouter$brand. The instance form reads both
 * values from its providers on each get(). The static method lets a caller that already holds the
 * values, such as getRouter() in the view component, skip creating a factory. Neither path caches,
 * so every request yields whatever router the module returns for that call.
 */
package ru.gardetra.sbis.showcase.discount_card_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.showcase.discount_card_details.contract.DiscountCardDetailsDependency;
import ru.gardetra.sbis.showcase.discount_card_details.contract.internal.DiscountCardDetailsRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscountCardDetailsViewModule_ProvideRouter$discount_card_details_releaseFactory implements Factory<DiscountCardDetailsRouter> {
  private final DiscountCardDetailsViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<DiscountCardDetailsDependency> dependencyProvider;

  public DiscountCardDetailsViewModule_ProvideRouter$discount_card_details_releaseFactory(
      DiscountCardDetailsViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<DiscountCardDetailsDependency> dependencyProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DiscountCardDetailsRouter get() {
    // Both providers are queried on every get(), so a new pair of inputs, and a new router, is
    // obtained each time.
    return provideRouter$discount_card_details_release(module, androidComponentProvider.get(), dependencyProvider.get());
  }

  public static DiscountCardDetailsViewModule_ProvideRouter$discount_card_details_releaseFactory create(
      DiscountCardDetailsViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<DiscountCardDetailsDependency> dependencyProvider) {
    return new DiscountCardDetailsViewModule_ProvideRouter$discount_card_details_releaseFactory(module, androidComponentProvider, dependencyProvider);
  }

  public static DiscountCardDetailsRouter provideRouter$discount_card_details_release(
      DiscountCardDetailsViewModule instance, AndroidComponent androidComponent,
      DiscountCardDetailsDependency dependency) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, dependency));
  }
}
