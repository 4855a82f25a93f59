/*
 * Dagger Factory for the screen's AddReviewViewContract.Presenter. It holds providers for the
 * params, interactor, router proxy, resource provider and AddReviewDependency. On every get() it
 * resolves all five and passes them, together with the module, to providePresenter$brand. The
 * interactor provider has the same type that the interactor factory produces, and the router proxy
 * provider has the type of the router proxy factory's result, so building a presenter also pulls
 * those objects. The binding is tied to AddReviewViewScope.
 */
package ru.gardetra.sbis.showcase.review_creator.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.showcase.review_creator.contract.AddReviewDependency;
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewInteractor;
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewRouter;
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewViewContract;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.gardetra.sbis.showcase.review_creator.di.view.AddReviewViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddReviewViewModule_ProvidePresenter$review_creator_releaseFactory implements Factory<AddReviewViewContract.Presenter> {
  private final AddReviewViewModule module;

  // Params bound through the component Builder.
  private final Provider<AddReviewParams> paramsProvider;

  private final Provider<AddReviewInteractor> interactorProvider;

  // RouterProxy around AddReviewRouter, of the type the presenter uses for navigation.
  private final Provider<RouterProxy<AddReviewRouter>> routerProxyProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // Access to the other features' providers, passed on as an AddReviewDependency.
  private final Provider<AddReviewDependency> dependencyProvider;

  public AddReviewViewModule_ProvidePresenter$review_creator_releaseFactory(AddReviewViewModule module,
      Provider<AddReviewParams> paramsProvider, Provider<AddReviewInteractor> interactorProvider,
      Provider<RouterProxy<AddReviewRouter>> routerProxyProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AddReviewDependency> dependencyProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.interactorProvider = interactorProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.resourceProvider = resourceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AddReviewViewContract.Presenter get() {
    // Arguments follow the parameter order of providePresenter$review_creator_release: params,
    // interactor, router proxy, resource provider, dependency.
    return providePresenter$review_creator_release(module, paramsProvider.get(), interactorProvider.get(), routerProxyProvider.get(), resourceProvider.get(), dependencyProvider.get());
  }

  public static AddReviewViewModule_ProvidePresenter$review_creator_releaseFactory create(
      AddReviewViewModule module, Provider<AddReviewParams> paramsProvider,
      Provider<AddReviewInteractor> interactorProvider,
      Provider<RouterProxy<AddReviewRouter>> routerProxyProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AddReviewDependency> dependencyProvider) {
    return new AddReviewViewModule_ProvidePresenter$review_creator_releaseFactory(module, paramsProvider, interactorProvider, routerProxyProvider, resourceProvider, dependencyProvider);
  }

  public static AddReviewViewContract.Presenter providePresenter$review_creator_release(
      AddReviewViewModule instance, AddReviewParams params, AddReviewInteractor interactor,
      RouterProxy<AddReviewRouter> routerProxy, ResourceProvider resourceProvider,
      AddReviewDependency dependency) {
    // A null from the module method is rejected with a NullPointerException, so the presenter is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(params, interactor, routerProxy, resourceProvider, dependency));
  }
}
