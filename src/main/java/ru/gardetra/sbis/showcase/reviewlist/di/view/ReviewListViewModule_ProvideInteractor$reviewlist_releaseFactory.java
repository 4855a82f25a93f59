/*
 * Supplies ReviewListInteractor by handing the domain command provider, LoginInterface and screen
 * params to the module's provideInteractor$brand. get() resolves the three providers left to right
 * and calls the module each time. The static provideInteractor$reviewlist_release does only the
 * module call and null check, for callers that already hold the values.
 */
package ru.gardetra.sbis.showcase.reviewlist.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.showcase.reviewlist.contract.internal.ReviewListInteractor;
import ru.gardetra.sbis.showcase.reviewlist.di.ReviewListComponentInitializer;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.obnera.declaration.feature.reviewlist.ui.ReviewListParams;

@ScopeMetadata("ru.gardetra.sbis.showcase.reviewlist.di.view.ReviewListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewListViewModule_ProvideInteractor$reviewlist_releaseFactory implements Factory<ReviewListInteractor> {
  private final ReviewListViewModule module;

  // The presenter factory also asks for a DomainCommandProvider, so the interactor and presenter
  // share one only if this provider reuses its instance.
  private final Provider<ReviewListComponentInitializer.DomainCommandProvider> domainCommandProviderProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  private final Provider<ReviewListParams> paramsProvider;

  public ReviewListViewModule_ProvideInteractor$reviewlist_releaseFactory(ReviewListViewModule module, Provider<ReviewListComponentInitializer.DomainCommandProvider> domainCommandProviderProvider, Provider<LoginInterface> loginInterfaceProvider, Provider<ReviewListParams> paramsProvider) {
    this.module = module;
    this.domainCommandProviderProvider = domainCommandProviderProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ReviewListInteractor get() {
    // An exception from an earlier provider stops the call before the later providers are asked.
    return provideInteractor$reviewlist_release(module, domainCommandProviderProvider.get(), loginInterfaceProvider.get(), paramsProvider.get());
  }

  // Stores the providers only; nothing is resolved until get().
  public static ReviewListViewModule_ProvideInteractor$reviewlist_releaseFactory create(ReviewListViewModule module, Provider<ReviewListComponentInitializer.DomainCommandProvider> domainCommandProviderProvider, Provider<LoginInterface> loginInterfaceProvider, Provider<ReviewListParams> paramsProvider) {
    return new ReviewListViewModule_ProvideInteractor$reviewlist_releaseFactory(module, domainCommandProviderProvider, loginInterfaceProvider, paramsProvider);
  }

  public static ReviewListInteractor provideInteractor$reviewlist_release(ReviewListViewModule instance, ReviewListComponentInitializer.DomainCommandProvider domainCommandProvider, LoginInterface loginInterface, ReviewListParams params) {
    // checkNotNullFromProvides throws a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$brand(domainCommandProvider, loginInterface, params));
  }
}
