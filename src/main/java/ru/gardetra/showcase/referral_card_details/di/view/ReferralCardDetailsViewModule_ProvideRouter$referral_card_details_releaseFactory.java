/*
 * Builds a ReferralCardDetailsRouter from the module and three input providers. get pulls all
 * three providers on every call and passes the values to the static method, so nothing is cached
 * and each call yields whatever the module returns. The static method can also be called directly
 * with plain values, as the view component's getRouter does, skipping the provider objects.
 */
package ru.gardetra.showcase.referral_card_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsParams;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.showcase.referral_card_details.contract.ReferralCardDetailsDependency;
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReferralCardDetailsViewModule_ProvideRouter$referral_card_details_releaseFactory implements Factory<ReferralCardDetailsRouter> {
  /**
   * The module instance whose provideRouter$brand does the actual construction; the factory only
   * gathers arguments.
   */
  private final ReferralCardDetailsViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<ReferralCardDetailsDependency> dependencyProvider;

  private final Provider<ReferralCardDetailsParams> paramsProvider;

  public ReferralCardDetailsViewModule_ProvideRouter$referral_card_details_releaseFactory(ReferralCardDetailsViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<ReferralCardDetailsDependency> dependencyProvider,
      Provider<ReferralCardDetailsParams> paramsProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ReferralCardDetailsRouter get() {
    // Each provider is read anew per call, so changes in what they return show up in the next
    // router.
    return provideRouter$referral_card_details_release(module, androidComponentProvider.get(), dependencyProvider.get(), paramsProvider.get());
  }

  public static ReferralCardDetailsViewModule_ProvideRouter$referral_card_details_releaseFactory create(
      ReferralCardDetailsViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<ReferralCardDetailsDependency> dependencyProvider,
      Provider<ReferralCardDetailsParams> paramsProvider) {
    return new ReferralCardDetailsViewModule_ProvideRouter$referral_card_details_releaseFactory(module, androidComponentProvider, dependencyProvider, paramsProvider);
  }

  public static ReferralCardDetailsRouter provideRouter$referral_card_details_release(ReferralCardDetailsViewModule instance,
      AndroidComponent androidComponent, ReferralCardDetailsDependency dependency,
      ReferralCardDetailsParams params) {
    // checkNotNullFromProvides throws NullPointerException if provideRouter$brand returns null, so
    // callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, dependency, params));
  }
}
