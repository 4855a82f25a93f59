/*
 * Supplies ErrorHandler<String> for the review details view scope. get() and the static provider
 * both call the module's provideErrorHandler$brand, and a null result throws instead of being
 * returned. This factory caches nothing, so every get() calls the module method again.
 */
package ru.gardetra.sbis.showcase.review_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;

@ScopeMetadata("ru.gardetra.sbis.showcase.review_details.di.view.ReviewDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewDetailsViewModule_ProvideErrorHandler$review_details_releaseFactory implements Factory<ErrorHandler<String>> {
  private final ReviewDetailsViewModule module;

  public ReviewDetailsViewModule_ProvideErrorHandler$review_details_releaseFactory(ReviewDetailsViewModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandler<String> get() {
    return provideErrorHandler$review_details_release(module);
  }

  public static ReviewDetailsViewModule_ProvideErrorHandler$review_details_releaseFactory create(ReviewDetailsViewModule module) {
    return new ReviewDetailsViewModule_ProvideErrorHandler$review_details_releaseFactory(module);
  }

  public static ErrorHandler<String> provideErrorHandler$review_details_release(ReviewDetailsViewModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler$brand());
  }
}
