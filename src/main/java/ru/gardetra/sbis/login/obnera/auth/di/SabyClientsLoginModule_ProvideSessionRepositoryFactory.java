/*
 * Dagger factory for the session repository. get() resolves a SessionService and Prefs from its
 * providers and passes them to provideSessionRepository on the module's singleton INSTANCE. The
 * factory does not cache anything. The PerApp scope applies where a component wraps it in
 * DoubleCheck, and then both providers are queried only once.
 */
package ru.gardetra.sbis.login.obnera.auth.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.repository.session.SessionRepositoryImpl;
import ru.gardetra.sbis.login.common.data.services.session.SessionService;
import ru.gardetra.sbis.login.common.data.storage.Prefs;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class SabyClientsLoginModule_ProvideSessionRepositoryFactory implements Factory<SessionRepositoryImpl> {
  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<Prefs> prefsProvider;

  public SabyClientsLoginModule_ProvideSessionRepositoryFactory(
      Provider<SessionService> sessionServiceProvider, Provider<Prefs> prefsProvider) {
    this.sessionServiceProvider = sessionServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SessionRepositoryImpl get() {
    // Both providers are queried on each call, in argument order: the service first, then Prefs.
    return provideSessionRepository(sessionServiceProvider.get(), prefsProvider.get());
  }

  public static SabyClientsLoginModule_ProvideSessionRepositoryFactory create(
      Provider<SessionService> sessionServiceProvider, Provider<Prefs> prefsProvider) {
    return new SabyClientsLoginModule_ProvideSessionRepositoryFactory(sessionServiceProvider, prefsProvider);
  }

  public static SessionRepositoryImpl provideSessionRepository(SessionService sessionService,
      Prefs prefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null repository enters the graph.
    return Preconditions.checkNotNullFromProvides(SabyClientsLoginModule.INSTANCE.provideSessionRepository(sessionService, prefs));
  }
}
