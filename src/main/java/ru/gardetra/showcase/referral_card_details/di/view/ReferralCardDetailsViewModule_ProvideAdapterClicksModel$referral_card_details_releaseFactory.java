/*
 * Provides the AdapterClicksWrapper by calling the module's provideAdapterClicksModel$brand method
 * and rejecting a null result.
 */
package ru.gardetra.showcase.referral_card_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.showcase.referral_card_details.presentation.adapter.AdapterClicksWrapper;

/**
 * The scope named here is the view scope, yet this factory calls the module on every get(); one
 * instance per component comes only from the component caching it.
 */
@ScopeMetadata("ru.gardetra.showcase.referral_card_details.di.view.ReferralCardDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralCardDetailsViewModule_ProvideAdapterClicksModel$referral_card_details_releaseFactory implements Factory<AdapterClicksWrapper> {
  private final ReferralCardDetailsViewModule module;

  public ReferralCardDetailsViewModule_ProvideAdapterClicksModel$referral_card_details_releaseFactory(ReferralCardDetailsViewModule module) {
    this.module = module;
  }

  @Override
  public AdapterClicksWrapper get() {
    return provideAdapterClicksModel$referral_card_details_release(module);
  }

  public static ReferralCardDetailsViewModule_ProvideAdapterClicksModel$referral_card_details_releaseFactory create(ReferralCardDetailsViewModule module) {
    return new ReferralCardDetailsViewModule_ProvideAdapterClicksModel$referral_card_details_releaseFactory(module);
  }

  // This is static so the module method can be called without a factory instance; a null from the
  // module throws NullPointerException.
  public static AdapterClicksWrapper provideAdapterClicksModel$referral_card_details_release(ReferralCardDetailsViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterClicksModel$brand());
  }
}
