/*
 * Puts the list adapter into ReferralCardDetailsFragment for Dagger. injectMembers takes one
 * adapter from the provider and writes it straight into the fragment's field. The static
 * injectAdapter lets the adapter be set without an injector instance.
 */
package ru.gardetra.showcase.referral_card_details.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.showcase.referral_card_details.presentation.adapter.ReferralCardDetailsAdapter;

/**
 * Fills ReferralCardDetailsFragment's injected list adapter.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralCardDetailsFragment_MembersInjector implements MembersInjector<ReferralCardDetailsFragment> {
  // Asked once per injectMembers call; whether that yields a new adapter or a shared one depends
  // on the provider.
  private final Provider<ReferralCardDetailsAdapter> adapterProvider;

  public ReferralCardDetailsFragment_MembersInjector(Provider<ReferralCardDetailsAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ReferralCardDetailsFragment> create(
      Provider<ReferralCardDetailsAdapter> adapterProvider) {
    return new ReferralCardDetailsFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ReferralCardDetailsFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.showcase.referral_card_details.presentation.view.ReferralCardDetailsFragment.adapter")
  public static void injectAdapter(ReferralCardDetailsFragment instance,
      ReferralCardDetailsAdapter adapter) {
    // Writes the internal lateinit field directly, so the fragment sees the adapter as soon as
    // injection returns.
    instance.adapter = adapter;
  }
}
