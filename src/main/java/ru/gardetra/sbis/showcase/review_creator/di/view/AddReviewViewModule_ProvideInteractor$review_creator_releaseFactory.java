/*
 * Dagger Factory that creates the screen's AddReviewInteractor. get() pulls a
 * DomainCommandProvider and a LoginInterface from their providers and passes them to the module's
 * provideInteractor$brand method. The ScopeMetadata ties the binding to AddReviewViewScope, the
 * same scope as the presenter and router proxy bindings.
 */
package ru.gardetra.sbis.showcase.review_creator.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewInteractor;
import ru.gardetra.sbis.showcase.review_creator.di.DomainCommandProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.showcase.review_creator.di.view.AddReviewViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddReviewViewModule_ProvideInteractor$review_creator_releaseFactory implements Factory<AddReviewInteractor> {
  // Module instance whose method builds the interactor.
  private final AddReviewViewModule module;

  private final Provider<DomainCommandProvider> providerProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  public AddReviewViewModule_ProvideInteractor$review_creator_releaseFactory(AddReviewViewModule module,
      Provider<DomainCommandProvider> providerProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public AddReviewInteractor get() {
    // Both providers are resolved on each call, so the dependencies are fetched when the
    // interactor is built, not when the factory is created.
    return provideInteractor$review_creator_release(module, providerProvider.get(), loginInterfaceProvider.get());
  }

  public static AddReviewViewModule_ProvideInteractor$review_creator_releaseFactory create(AddReviewViewModule module,
      Provider<DomainCommandProvider> providerProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    return new AddReviewViewModule_ProvideInteractor$review_creator_releaseFactory(module, providerProvider, loginInterfaceProvider);
  }

  // Static path used by get(); it takes already-resolved dependencies instead of providers.
  public static AddReviewInteractor provideInteractor$review_creator_release(AddReviewViewModule instance,
      DomainCommandProvider provider, LoginInterface loginInterface) {
    // A null from the module method is rejected with a NullPointerException instead of entering
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$brand(provider, loginInterface));
  }
}
