/*
 * Supplies a review details router from a module, an Android component and a review details
 * dependency, and caches nothing. get pulls the Android component and the dependency from their
 * providers on each call and passes them to the static method. Other code can call that static
 * method directly with ready values, as the view component does. The static method asks the
 * module's provideRouter$brand and throws if the result is null.
 */
package ru.gardetra.sbis.showcase.review_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.showcase.review_details.contract.ReviewDetailsDependency;
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewDetailsViewModule_ProvideRouter$review_details_releaseFactory implements Factory<ReviewDetailsRouter> {
  private final ReviewDetailsViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<ReviewDetailsDependency> dependencyProvider;

  public ReviewDetailsViewModule_ProvideRouter$review_details_releaseFactory(ReviewDetailsViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<ReviewDetailsDependency> dependencyProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ReviewDetailsRouter get() {
    // Each get fetches both inputs anew, so if a provider returns a different object the router is
    // built from the current one.
    return provideRouter$review_details_release(module, androidComponentProvider.get(), dependencyProvider.get());
  }

  public static ReviewDetailsViewModule_ProvideRouter$review_details_releaseFactory create(ReviewDetailsViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<ReviewDetailsDependency> dependencyProvider) {
    return new ReviewDetailsViewModule_ProvideRouter$review_details_releaseFactory(module, androidComponentProvider, dependencyProvider);
  }

  public static ReviewDetailsRouter provideRouter$review_details_release(
      ReviewDetailsViewModule instance, AndroidComponent androidComponent,
      ReviewDetailsDependency dependency) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, dependency));
  }
}
