/*
 * Creates SessionStateController instances and keeps one Provider for each constructor argument.
 * get resolves all seven providers and passes the results to newInstance, which calls the
 * constructor directly; create is the static way to build the factory from those providers. The
 * Boolean provider carries the value marked by the NeedProdHostOnLogout qualifier. The PerApp
 * scope appears only as metadata: each get call still builds a new controller, so keeping a single
 * instance is left to whatever holds this factory.
 */
package ru.gardetra.sbis.login.common.data.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.login.common.AuthCrashlytics;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.user_service.generated.IUserService;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata("ru.gardetra.sbis.login.common.di.NeedProdHostOnLogout")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionStateController_Factory implements Factory<SessionStateController> {
  // The provider fields are read only inside get, so no dependency is resolved until a controller
  // is actually requested.
  private final Provider<DependencyProvider<AuthService>> authServiceProvider;

  private final Provider<DependencyProvider<IUserService>> userServiceProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  private final Provider<HostInteractor> hostInteractorProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<AuthCrashlytics> crashlyticsProvider;

  // Supplies a boxed Boolean that get unboxes into newInstance's primitive parameter; a null from
  // this provider would throw a NullPointerException there.
  private final Provider<Boolean> needProdHostOnLogoutProvider;

  public SessionStateController_Factory(
      Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<DependencyProvider<IUserService>> userServiceProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<HostInteractor> hostInteractorProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<AuthCrashlytics> crashlyticsProvider,
      Provider<Boolean> needProdHostOnLogoutProvider) {
    this.authServiceProvider = authServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.hostInteractorProvider = hostInteractorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.needProdHostOnLogoutProvider = needProdHostOnLogoutProvider;
  }

  @Override
  public SessionStateController get() {
    // The arguments follow the constructor's order, and every provider is queried again on each
    // call, so each controller may receive fresh instances of any unscoped dependency.
    return newInstance(authServiceProvider.get(), userServiceProvider.get(), sessionInteractorProvider.get(), hostInteractorProvider.get(), dispatchersProvider.get(), crashlyticsProvider.get(), needProdHostOnLogoutProvider.get());
  }

  public static SessionStateController_Factory create(
      Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<DependencyProvider<IUserService>> userServiceProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<HostInteractor> hostInteractorProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<AuthCrashlytics> crashlyticsProvider,
      Provider<Boolean> needProdHostOnLogoutProvider) {
    return new SessionStateController_Factory(authServiceProvider, userServiceProvider, sessionInteractorProvider, hostInteractorProvider, dispatchersProvider, crashlyticsProvider, needProdHostOnLogoutProvider);
  }

  // Takes values that are already resolved, so a caller can build a controller without going
  // through the providers; the qualifier flag arrives here as a primitive boolean.
  public static SessionStateController newInstance(
      DependencyProvider<AuthService> authServiceProvider,
      DependencyProvider<IUserService> userServiceProvider,
      SessionInteractor sessionInteractor, HostInteractor hostInteractor,
      DispatcherProvider dispatchers, AuthCrashlytics crashlytics,
      boolean needProdHostOnLogout) {
    return new SessionStateController(authServiceProvider, userServiceProvider, sessionInteractor, hostInteractor, dispatchers, crashlytics, needProdHostOnLogout);
  }
}
