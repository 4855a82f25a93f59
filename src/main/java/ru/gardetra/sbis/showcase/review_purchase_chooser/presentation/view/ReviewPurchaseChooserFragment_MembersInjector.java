/*
 * Performs member injection for ReviewPurchaseChooserFragment. injectMembers takes one adapter
 * from the provider and passes it to the fragment's setAdapter$brand, which assigns it to the base
 * class's adapter field. The static inject method makes the same assignment with an adapter
 * already in hand.
 */
package ru.gardetra.sbis.showcase.review_purchase_chooser.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.showcase.review_purchase_chooser.presentation.adapter.ReviewPurchaseChooserAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewPurchaseChooserFragment_MembersInjector implements MembersInjector<ReviewPurchaseChooserFragment> {
  private final Provider<ReviewPurchaseChooserAdapter> adapterProvider;

  public ReviewPurchaseChooserFragment_MembersInjector(Provider<ReviewPurchaseChooserAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ReviewPurchaseChooserFragment> create(
      Provider<ReviewPurchaseChooserAdapter> adapterProvider) {
    return new ReviewPurchaseChooserFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ReviewPurchaseChooserFragment instance) {
    // The provider is called on every injection, so injecting the same fragment again assigns
    // whatever adapter the provider returns next.
    injectSetAdapter$review_purchase_chooser_release(instance, adapterProvider.get());
  }

  public static void injectSetAdapter$review_purchase_chooser_release(ReviewPurchaseChooserFragment instance,
      ReviewPurchaseChooserAdapter adapter) {
    instance.setAdapter$brand(adapter);
  }
}
