/*
 * Dagger factory for ListeningLanguageInteractor, which needs the login interface, the language
 * repository and the restart interactor. get() resolves the three providers and builds a new
 * interactor each time. create wraps the providers, while newInstance builds directly from objects
 * the caller already has.
 */
package ru.gardetra.sbis.language.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.language.data.LanguageRepository;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListeningLanguageInteractor_Factory implements Factory<ListeningLanguageInteractor> {
  private final Provider<LoginInterface> loginInterfaceProvider;

  private final Provider<LanguageRepository> repositoryProvider;

  private final Provider<RestartInteractor> restartInteractorProvider;

  // The providers are stored but not resolved, so no dependency is created until get() runs.
  public ListeningLanguageInteractor_Factory(Provider<LoginInterface> loginInterfaceProvider,
      Provider<LanguageRepository> repositoryProvider,
      Provider<RestartInteractor> restartInteractorProvider) {
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.repositoryProvider = repositoryProvider;
    this.restartInteractorProvider = restartInteractorProvider;
  }

  @Override
  public ListeningLanguageInteractor get() {
    // The arguments follow the constructor order: login interface, repository, restart interactor.
    return newInstance(loginInterfaceProvider.get(), repositoryProvider.get(), restartInteractorProvider.get());
  }

  public static ListeningLanguageInteractor_Factory create(
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<LanguageRepository> repositoryProvider,
      Provider<RestartInteractor> restartInteractorProvider) {
    return new ListeningLanguageInteractor_Factory(loginInterfaceProvider, repositoryProvider, restartInteractorProvider);
  }

  public static ListeningLanguageInteractor newInstance(LoginInterface loginInterface,
      LanguageRepository repository, RestartInteractor restartInteractor) {
    // Builds without any scope handling, so each call returns a separate interactor.
    return new ListeningLanguageInteractor(loginInterface, repository, restartInteractor);
  }
}
