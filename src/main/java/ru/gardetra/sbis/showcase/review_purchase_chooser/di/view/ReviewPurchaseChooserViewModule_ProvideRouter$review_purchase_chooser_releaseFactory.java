/*
 * Creates the screen's router by calling the module's provideRouter$brand with the Android
 * component and the feature dependency taken from two providers. Each get() resolves both
 * providers and builds a new router. The single router per view scope comes from the DoubleCheck
 * wrapper that the view component places around this factory, not from the factory itself. The
 * static provide method lets a caller pass plain values without providers.
 */
package ru.gardetra.sbis.showcase.review_purchase_chooser.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.ReviewPurchaseChooserDependency;
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.internal.ReviewPurchaseChooserRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.showcase.review_purchase_chooser.di.view.ReviewPurchaseChooserViewScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewPurchaseChooserViewModule_ProvideRouter$review_purchase_chooser_releaseFactory implements Factory<ReviewPurchaseChooserRouter> {
  private final ReviewPurchaseChooserViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<ReviewPurchaseChooserDependency> dependencyProvider;

  public ReviewPurchaseChooserViewModule_ProvideRouter$review_purchase_chooser_releaseFactory(
      ReviewPurchaseChooserViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<ReviewPurchaseChooserDependency> dependencyProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ReviewPurchaseChooserRouter get() {
    // Resolves the Android component first and then the dependency on every call; nothing here is
    // cached.
    return provideRouter$review_purchase_chooser_release(module, androidComponentProvider.get(), dependencyProvider.get());
  }

  public static ReviewPurchaseChooserViewModule_ProvideRouter$review_purchase_chooser_releaseFactory create(
      ReviewPurchaseChooserViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<ReviewPurchaseChooserDependency> dependencyProvider) {
    return new ReviewPurchaseChooserViewModule_ProvideRouter$review_purchase_chooser_releaseFactory(module, androidComponentProvider, dependencyProvider);
  }

  public static ReviewPurchaseChooserRouter provideRouter$review_purchase_chooser_release(
      ReviewPurchaseChooserViewModule instance, AndroidComponent androidComponent,
      ReviewPurchaseChooserDependency dependency) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so callers
    // can rely on a non-null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, dependency));
  }
}
