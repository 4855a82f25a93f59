/*
 * Supplies the RouterProxy for ReviewPurchaseChooserRouter by calling the module's
 * provideRouterProxy$brand; the module is its only dependency. Each get() calls the module again,
 * so sharing one proxy per scope depends on how this factory is wrapped, not on the factory
 * itself.
 */
package ru.gardetra.sbis.showcase.review_purchase_chooser.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.internal.ReviewPurchaseChooserRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.gardetra.sbis.showcase.review_purchase_chooser.di.view.ReviewPurchaseChooserViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewPurchaseChooserViewModule_ProvideRouterProxy$review_purchase_chooser_releaseFactory implements Factory<RouterProxy<ReviewPurchaseChooserRouter>> {
  private final ReviewPurchaseChooserViewModule module;

  public ReviewPurchaseChooserViewModule_ProvideRouterProxy$review_purchase_chooser_releaseFactory(ReviewPurchaseChooserViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<ReviewPurchaseChooserRouter> get() {
    return provideRouterProxy$review_purchase_chooser_release(module);
  }

  // Only stores the module; no proxy is built until get().
  public static ReviewPurchaseChooserViewModule_ProvideRouterProxy$review_purchase_chooser_releaseFactory create(ReviewPurchaseChooserViewModule module) {
    return new ReviewPurchaseChooserViewModule_ProvideRouterProxy$review_purchase_chooser_releaseFactory(module);
  }

  public static RouterProxy<ReviewPurchaseChooserRouter> provideRouterProxy$review_purchase_chooser_release(ReviewPurchaseChooserViewModule instance) {
    // A null return from the module becomes a NullPointerException here instead of being handed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}
