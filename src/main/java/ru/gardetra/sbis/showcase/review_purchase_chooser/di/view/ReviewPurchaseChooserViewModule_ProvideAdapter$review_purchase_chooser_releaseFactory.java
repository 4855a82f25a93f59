/*
 * Hands Dagger the purchase list adapter for the chooser form. It depends only on the module, so
 * get() forwards to the static provideAdapter$review_purchase_chooser_release. That method calls
 * the module's provideAdapter$brand and throws a NullPointerException on a null result. The
 * ScopeMetadata marks the binding as ReviewPurchaseChooserViewScope.
 */
package ru.gardetra.sbis.showcase.review_purchase_chooser.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.showcase.review_purchase_chooser.presentation.adapter.ReviewPurchaseChooserAdapter;

@ScopeMetadata("ru.gardetra.sbis.showcase.review_purchase_chooser.di.view.ReviewPurchaseChooserViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewPurchaseChooserViewModule_ProvideAdapter$review_purchase_chooser_releaseFactory implements Factory<ReviewPurchaseChooserAdapter> {
  private final ReviewPurchaseChooserViewModule module;

  public ReviewPurchaseChooserViewModule_ProvideAdapter$review_purchase_chooser_releaseFactory(ReviewPurchaseChooserViewModule module) {
    this.module = module;
  }

  @Override
  public ReviewPurchaseChooserAdapter get() {
    // Nothing is cached here, so each call reaches the module again. Any single instance per scope
    // has to come from outside this factory.
    return provideAdapter$review_purchase_chooser_release(module);
  }

  public static ReviewPurchaseChooserViewModule_ProvideAdapter$review_purchase_chooser_releaseFactory create(ReviewPurchaseChooserViewModule module) {
    return new ReviewPurchaseChooserViewModule_ProvideAdapter$review_purchase_chooser_releaseFactory(module);
  }

  public static ReviewPurchaseChooserAdapter provideAdapter$review_purchase_chooser_release(ReviewPurchaseChooserViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter$brand());
  }
}
