/*
 * Builds AuthenticationEventController by reading the session interactor and dispatcher provider
 * from their providers on each get(). Nothing is cached here, so each get() creates a new
 * controller, each with its own subscription field and callback.
 */
package ru.gardetra.sbis.login.common.data.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AuthenticationEventController_Factory implements Factory<AuthenticationEventController> {
  private final Provider<SessionInteractor> sessionInteractorProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public AuthenticationEventController_Factory(Provider<SessionInteractor> sessionInteractorProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AuthenticationEventController get() {
    // Both providers are read on every call, so unscoped dependencies are created anew for each
    // controller.
    return newInstance(sessionInteractorProvider.get(), dispatchersProvider.get());
  }

  public static AuthenticationEventController_Factory create(Provider<SessionInteractor> sessionInteractorProvider, Provider<DispatcherProvider> dispatchersProvider) {
    return new AuthenticationEventController_Factory(sessionInteractorProvider, dispatchersProvider);
  }

  // Each controller built here has its own subscription state, so start() on one does not stop
  // another from subscribing.
  public static AuthenticationEventController newInstance(SessionInteractor sessionInteractor, DispatcherProvider dispatchers) {
    return new AuthenticationEventController(sessionInteractor, dispatchers);
  }
}
