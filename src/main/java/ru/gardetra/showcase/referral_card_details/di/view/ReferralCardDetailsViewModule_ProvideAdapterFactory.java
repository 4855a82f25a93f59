/*
 * Builds the ReferralCardDetailsAdapter from the module, handing it an AdapterClicksWrapper taken
 * from the injected provider.
 */
package ru.gardetra.showcase.referral_card_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.showcase.referral_card_details.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.showcase.referral_card_details.presentation.adapter.ReferralCardDetailsAdapter;

@ScopeMetadata("ru.gardetra.showcase.referral_card_details.di.view.ReferralCardDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralCardDetailsViewModule_ProvideAdapterFactory implements Factory<ReferralCardDetailsAdapter> {
  private final ReferralCardDetailsViewModule module;

  // This is held as a Provider and resolved only inside get(), so the wrapper is obtained when the
  // adapter is built, not when the factory is made.
  private final Provider<AdapterClicksWrapper> clicksWrapperProvider;

  public ReferralCardDetailsViewModule_ProvideAdapterFactory(ReferralCardDetailsViewModule module, Provider<AdapterClicksWrapper> clicksWrapperProvider) {
    this.module = module;
    this.clicksWrapperProvider = clicksWrapperProvider;
  }

  @Override
  public ReferralCardDetailsAdapter get() {
    // The wrapper binding also carries view-scope metadata, so within one component the adapter
    // and the presenter factory receive the same wrapper instance.
    return provideAdapter(module, clicksWrapperProvider.get());
  }

  public static ReferralCardDetailsViewModule_ProvideAdapterFactory create(ReferralCardDetailsViewModule module, Provider<AdapterClicksWrapper> clicksWrapperProvider) {
    return new ReferralCardDetailsViewModule_ProvideAdapterFactory(module, clicksWrapperProvider);
  }

  // A null adapter from the module throws NullPointerException.
  public static ReferralCardDetailsAdapter provideAdapter(ReferralCardDetailsViewModule instance, AdapterClicksWrapper clicksWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(clicksWrapper));
  }
}
