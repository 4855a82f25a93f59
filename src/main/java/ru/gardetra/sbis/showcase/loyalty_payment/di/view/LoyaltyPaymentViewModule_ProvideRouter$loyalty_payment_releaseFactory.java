/*
 * Supplies LoyaltyPaymentRouter instances from three providers and a LoyaltyPaymentViewModule.
 * Each get() pulls current values from the providers and passes them through the static helper to
 * the module's provideRouter$brand. The static create and provideRouter$loyalty_payment_release
 * methods let callers build the factory, or run the provision directly without a factory instance.
 * The factory does no caching itself; DaggerLoyaltyPaymentViewComponent wraps it in DoubleCheck.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.showcase.loyalty_payment.contract.LoyaltyPaymentDependency;
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentRouter;

@ScopeMetadata("ru.gardetra.sbis.showcase.loyalty_payment.di.view.LoyaltyPaymentViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyPaymentViewModule_ProvideRouter$loyalty_payment_releaseFactory implements Factory<LoyaltyPaymentRouter> {
  private final LoyaltyPaymentViewModule module;

  private final Provider<LoyaltyPaymentDependency> dependencyProvider;

  private final Provider<LoyaltyPaymentParams> paramsProvider;

  private final Provider<AndroidComponent> androidComponentProvider;

  public LoyaltyPaymentViewModule_ProvideRouter$loyalty_payment_releaseFactory(
      LoyaltyPaymentViewModule module, Provider<LoyaltyPaymentDependency> dependencyProvider,
      Provider<LoyaltyPaymentParams> paramsProvider,
      Provider<AndroidComponent> androidComponentProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.paramsProvider = paramsProvider;
    this.androidComponentProvider = androidComponentProvider;
  }

  @Override
  public LoyaltyPaymentRouter get() {
    // All three inputs are resolved again on each get(), so the router reflects whatever those
    // providers return at call time.
    return provideRouter$loyalty_payment_release(module, dependencyProvider.get(), paramsProvider.get(), androidComponentProvider.get());
  }

  public static LoyaltyPaymentViewModule_ProvideRouter$loyalty_payment_releaseFactory create(
      LoyaltyPaymentViewModule module, Provider<LoyaltyPaymentDependency> dependencyProvider,
      Provider<LoyaltyPaymentParams> paramsProvider,
      Provider<AndroidComponent> androidComponentProvider) {
    return new LoyaltyPaymentViewModule_ProvideRouter$loyalty_payment_releaseFactory(module, dependencyProvider, paramsProvider, androidComponentProvider);
  }

  public static LoyaltyPaymentRouter provideRouter$loyalty_payment_release(
      LoyaltyPaymentViewModule instance, LoyaltyPaymentDependency dependency,
      LoyaltyPaymentParams params, AndroidComponent androidComponent) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(dependency, params, androidComponent));
  }
}
