/*
 * Supplies ReviewListAdapter by passing the feature dependency, the clicks wrapper and the screen
 * params to the module's provideAdapter$brand. The three providers are resolved only in get(),
 * left to right, and every call goes through the module again. Sharing one adapter per
 * ReviewListViewScope is left to whoever wraps this factory.
 */
package ru.gardetra.sbis.showcase.reviewlist.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.showcase.reviewlist.contract.ReviewListDependency;
import ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.ReviewListAdapter;
import ru.obnera.declaration.feature.reviewlist.ui.ReviewListParams;

@ScopeMetadata("ru.gardetra.sbis.showcase.reviewlist.di.view.ReviewListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewListViewModule_ProvideAdapter$reviewlist_releaseFactory implements Factory<ReviewListAdapter> {
  private final ReviewListViewModule module;

  private final Provider<ReviewListDependency> dependencyProvider;

  // The presenter factory also takes an AdapterClicksWrapper provider, so the adapter and
  // presenter get the same wrapper only if both providers return the same instance.
  private final Provider<AdapterClicksWrapper> clicksWrapperProvider;

  private final Provider<ReviewListParams> paramsProvider;

  public ReviewListViewModule_ProvideAdapter$reviewlist_releaseFactory(ReviewListViewModule module, Provider<ReviewListDependency> dependencyProvider, Provider<AdapterClicksWrapper> clicksWrapperProvider, Provider<ReviewListParams> paramsProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.clicksWrapperProvider = clicksWrapperProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ReviewListAdapter get() {
    return provideAdapter$reviewlist_release(module, dependencyProvider.get(), clicksWrapperProvider.get(), paramsProvider.get());
  }

  // Stores the providers only; nothing is resolved until get().
  public static ReviewListViewModule_ProvideAdapter$reviewlist_releaseFactory create(ReviewListViewModule module, Provider<ReviewListDependency> dependencyProvider, Provider<AdapterClicksWrapper> clicksWrapperProvider, Provider<ReviewListParams> paramsProvider) {
    return new ReviewListViewModule_ProvideAdapter$reviewlist_releaseFactory(module, dependencyProvider, clicksWrapperProvider, paramsProvider);
  }

  public static ReviewListAdapter provideAdapter$reviewlist_release(ReviewListViewModule instance, ReviewListDependency dependency, AdapterClicksWrapper clicksWrapper, ReviewListParams params) {
    // A null adapter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter$brand(dependency, clicksWrapper, params));
  }
}
