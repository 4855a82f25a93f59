/*
 * Hands Dagger the RouterProxy for ReviewDetailsRouter. It needs only the module, so get()
 * forwards to the static provideRouterProxy$review_details_release. That method calls the module's
 * provideRouterProxy$brand and throws a NullPointerException if the result is null. The
 * ScopeMetadata places the binding in ReviewDetailsViewScope.
 */
package ru.gardetra.sbis.showcase.review_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.gardetra.sbis.showcase.review_details.di.view.ReviewDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewDetailsViewModule_ProvideRouterProxy$review_details_releaseFactory implements Factory<RouterProxy<ReviewDetailsRouter>> {
  private final ReviewDetailsViewModule module;

  public ReviewDetailsViewModule_ProvideRouterProxy$review_details_releaseFactory(ReviewDetailsViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<ReviewDetailsRouter> get() {
    // No providers are read, so each call goes straight to the module. Whether it returns the same
    // proxy every time is decided there, not here.
    return provideRouterProxy$review_details_release(module);
  }

  public static ReviewDetailsViewModule_ProvideRouterProxy$review_details_releaseFactory create(ReviewDetailsViewModule module) {
    return new ReviewDetailsViewModule_ProvideRouterProxy$review_details_releaseFactory(module);
  }

  public static RouterProxy<ReviewDetailsRouter> provideRouterProxy$review_details_release(ReviewDetailsViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}
