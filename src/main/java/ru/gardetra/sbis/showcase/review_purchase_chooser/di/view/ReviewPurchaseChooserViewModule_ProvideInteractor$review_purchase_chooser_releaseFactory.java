/*
 * Supplies the purchase chooser's interactor to Dagger from the module and a
 * PurchaseCommandProvider. get() reads the command provider at call time and passes it, with the
 * held module, to the static provideInteractor$review_purchase_chooser_release. That method calls
 * the module's provideInteractor$brand and rejects a null result with a NullPointerException.
 */
package ru.gardetra.sbis.showcase.review_purchase_chooser.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.internal.ReviewPurchaseChooserInteractor;
import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider;

@ScopeMetadata("ru.gardetra.sbis.showcase.review_purchase_chooser.di.view.ReviewPurchaseChooserViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewPurchaseChooserViewModule_ProvideInteractor$review_purchase_chooser_releaseFactory implements Factory<ReviewPurchaseChooserInteractor> {
  private final ReviewPurchaseChooserViewModule module;

  // This field is a Provider of a PurchaseCommandProvider, so get() on it returns the command
  // provider itself, which is then handed to the module.
  private final Provider<PurchaseCommandProvider> purchaseCommandProviderProvider;

  public ReviewPurchaseChooserViewModule_ProvideInteractor$review_purchase_chooser_releaseFactory(ReviewPurchaseChooserViewModule module,
      Provider<PurchaseCommandProvider> purchaseCommandProviderProvider) {
    this.module = module;
    this.purchaseCommandProviderProvider = purchaseCommandProviderProvider;
  }

  @Override
  public ReviewPurchaseChooserInteractor get() {
    return provideInteractor$review_purchase_chooser_release(module, purchaseCommandProviderProvider.get());
  }

  public static ReviewPurchaseChooserViewModule_ProvideInteractor$review_purchase_chooser_releaseFactory create(ReviewPurchaseChooserViewModule module,
      Provider<PurchaseCommandProvider> purchaseCommandProviderProvider) {
    // create stores only the Provider, so the factory can be built before the command provider's
    // value exists.
    return new ReviewPurchaseChooserViewModule_ProvideInteractor$review_purchase_chooser_releaseFactory(module, purchaseCommandProviderProvider);
  }

  public static ReviewPurchaseChooserInteractor provideInteractor$review_purchase_chooser_release(ReviewPurchaseChooserViewModule instance, PurchaseCommandProvider purchaseCommandProvider) {
    // Code that already holds both values can call this directly and skip the Provider
    // indirection. The null check still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$brand(purchaseCommandProvider));
  }
}
