/*
 * Assembles a UserViewModelFactory from six dependencies: the UserFragment, UserRouter,
 * FastEntryProcedure, ConsentRepository, OptionsRepo and ResourceProvider. The constructor keeps
 * one Provider per dependency; get() resolves all six and forwards them to newInstance, whose
 * argument order must match the UserViewModelFactory constructor. Because OptionsRepo_Factory
 * implements Factory of OptionsRepo, it can serve as optionsRepoProvider, which chains its three
 * dependencies below this one.
 */
package ru.gardetra.sbis.login.obnera.auth.user.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository;
import ru.gardetra.sbis.login.obnera.auth.host.data.OptionsRepo;
import ru.gardetra.sbis.login.obnera.auth.host.domain.FastEntryProcedure;
import ru.gardetra.sbis.login.obnera.auth.user.presentation.UserFragment;
import ru.gardetra.sbis.login.obnera.auth.user.presentation.UserRouter;

/**
 * The binding is unscoped, so each get() yields a new UserViewModelFactory rather than a cached
 * one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserViewModelFactory_Factory implements Factory<UserViewModelFactory> {
  /**
   * The six provider fields are stored in constructor order and are read only in get().
   */
  private final Provider<UserFragment> fragmentProvider;

  private final Provider<UserRouter> userRouterProvider;

  private final Provider<FastEntryProcedure> fastEntryProcedureProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<OptionsRepo> optionsRepoProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public UserViewModelFactory_Factory(Provider<UserFragment> fragmentProvider,
      Provider<UserRouter> userRouterProvider,
      Provider<FastEntryProcedure> fastEntryProcedureProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<OptionsRepo> optionsRepoProvider, Provider<ResourceProvider> resourceProvider) {
    this.fragmentProvider = fragmentProvider;
    this.userRouterProvider = userRouterProvider;
    this.fastEntryProcedureProvider = fastEntryProcedureProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.optionsRepoProvider = optionsRepoProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public UserViewModelFactory get() {
    // Each provider is invoked once per call, in field order. An exception from any of them stops
    // the construction before the factory exists.
    return newInstance(fragmentProvider.get(), userRouterProvider.get(), fastEntryProcedureProvider.get(), consentRepositoryProvider.get(), optionsRepoProvider.get(), resourceProvider.get());
  }

  public static UserViewModelFactory_Factory create(Provider<UserFragment> fragmentProvider,
      Provider<UserRouter> userRouterProvider,
      Provider<FastEntryProcedure> fastEntryProcedureProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<OptionsRepo> optionsRepoProvider, Provider<ResourceProvider> resourceProvider) {
    // The static create mirrors the constructor so that Dagger components can obtain the factory
    // without calling new.
    return new UserViewModelFactory_Factory(fragmentProvider, userRouterProvider, fastEntryProcedureProvider, consentRepositoryProvider, optionsRepoProvider, resourceProvider);
  }

  public static UserViewModelFactory newInstance(UserFragment fragment, UserRouter userRouter,
      FastEntryProcedure fastEntryProcedure, ConsentRepository consentRepository,
      OptionsRepo optionsRepo, ResourceProvider resourceProvider) {
    // Swapping two parameters of the same type here would compile silently, so keep this call
    // aligned with the constructor signature.
    return new UserViewModelFactory(fragment, userRouter, fastEntryProcedure, consentRepository, optionsRepo, resourceProvider);
  }
}
