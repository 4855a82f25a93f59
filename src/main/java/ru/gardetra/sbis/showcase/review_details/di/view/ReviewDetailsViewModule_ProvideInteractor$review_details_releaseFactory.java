/*
 * Supplies the review details interactor to Dagger. get() takes a DomainCommandProvider and a
 * LoginInterface from their providers on each call and passes them, with the held module, to the
 * static provideInteractor$review_details_release. That method calls the module's
 * provideInteractor$brand. create builds a reusable factory, while the static method builds one
 * value directly from values the caller already holds.
 */
package ru.gardetra.sbis.showcase.review_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsInteractor;
import ru.gardetra.sbis.showcase.review_details.di.DomainCommandProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.showcase.review_details.di.view.ReviewDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewDetailsViewModule_ProvideInteractor$review_details_releaseFactory implements Factory<ReviewDetailsInteractor> {
  private final ReviewDetailsViewModule module;

  private final Provider<DomainCommandProvider> providerProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  public ReviewDetailsViewModule_ProvideInteractor$review_details_releaseFactory(ReviewDetailsViewModule module,
      Provider<DomainCommandProvider> providerProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public ReviewDetailsInteractor get() {
    // Dependencies are read at get() time, not when the factory is built. The providers can
    // therefore be wired before their values exist, and the factory itself caches nothing.
    return provideInteractor$review_details_release(module, providerProvider.get(), loginInterfaceProvider.get());
  }

  public static ReviewDetailsViewModule_ProvideInteractor$review_details_releaseFactory create(ReviewDetailsViewModule module,
      Provider<DomainCommandProvider> providerProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    return new ReviewDetailsViewModule_ProvideInteractor$review_details_releaseFactory(module, providerProvider, loginInterfaceProvider);
  }

  public static ReviewDetailsInteractor provideInteractor$review_details_release(ReviewDetailsViewModule instance,
      DomainCommandProvider provider, LoginInterface loginInterface) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null interactor fails here rather than later in the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$brand(provider, loginInterface));
  }
}
