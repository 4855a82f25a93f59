/*
 * Supplies a ReviewListRouter by passing an AndroidComponent, a ReviewListDependency and
 * ReviewListParams to the module's provideRouter$brand. The factory does no caching of its own:
 * each get() resolves all three providers and calls the module again. Single-instance behaviour
 * therefore comes from the caller, which in DaggerReviewListViewComponent wraps this factory in
 * DoubleCheck.
 */
package ru.gardetra.sbis.showcase.reviewlist.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.declaration.feature.reviewlist.ui.ReviewListParams;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.showcase.reviewlist.contract.ReviewListDependency;
import ru.gardetra.sbis.showcase.reviewlist.contract.internal.ReviewListRouter;

@ScopeMetadata("ru.gardetra.sbis.showcase.reviewlist.di.view.ReviewListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewListViewModule_ProvideRouter$reviewlist_releaseFactory implements Factory<ReviewListRouter> {
  private final ReviewListViewModule module;

  private final Provider<AndroidComponent> componentProvider;

  private final Provider<ReviewListDependency> dependencyProvider;

  private final Provider<ReviewListParams> paramsProvider;

  public ReviewListViewModule_ProvideRouter$reviewlist_releaseFactory(ReviewListViewModule module,
      Provider<AndroidComponent> componentProvider, Provider<ReviewListDependency> dependencyProvider,
      Provider<ReviewListParams> paramsProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.dependencyProvider = dependencyProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ReviewListRouter get() {
    // Providers are resolved in argument order on every call, so if one of them throws, the module
    // is never called.
    return provideRouter$reviewlist_release(module, componentProvider.get(), dependencyProvider.get(), paramsProvider.get());
  }

  // Only stores the providers it is given; none of them is resolved until get().
  public static ReviewListViewModule_ProvideRouter$reviewlist_releaseFactory create(ReviewListViewModule module,
      Provider<AndroidComponent> componentProvider, Provider<ReviewListDependency> dependencyProvider,
      Provider<ReviewListParams> paramsProvider) {
    return new ReviewListViewModule_ProvideRouter$reviewlist_releaseFactory(module, componentProvider, dependencyProvider, paramsProvider);
  }

  // The static form takes ready instances instead of providers. A null returned by the module
  // becomes a NullPointerException here instead of being handed back to the caller.
  public static ReviewListRouter provideRouter$reviewlist_release(ReviewListViewModule module,
      AndroidComponent component, ReviewListDependency dependency, ReviewListParams params) {
    return Preconditions.checkNotNullFromProvides(module.provideRouter$brand(component, dependency, params));
  }
}
