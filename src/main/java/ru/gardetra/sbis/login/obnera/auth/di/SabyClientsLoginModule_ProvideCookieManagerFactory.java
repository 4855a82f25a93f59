/*
 * Dagger factory for the CookieManager binding, which the module builds from a SessionInteractor
 * and the Application. get() fetches both inputs from their providers, session interactor first,
 * then application, and the static provideCookieManager passes them to
 * SabyClientsLoginModule.INSTANCE. A null from the module method is rejected by
 * checkNotNullFromProvides, and no PerApp caching happens in this class.
 */
package ru.gardetra.sbis.login.obnera.auth.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import android.app.Application;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.network_native.httpclient.CookieManager;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class SabyClientsLoginModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  private final Provider<SessionInteractor> sessionInteractorProvider;

  private final Provider<Application> contextProvider;

  public SabyClientsLoginModule_ProvideCookieManagerFactory(Provider<SessionInteractor> sessionInteractorProvider, Provider<Application> contextProvider) {
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CookieManager get() {
    // Both providers are asked again on every call, so reuse of one CookieManager depends on how
    // the component wraps this factory.
    return provideCookieManager(sessionInteractorProvider.get(), contextProvider.get());
  }

  public static SabyClientsLoginModule_ProvideCookieManagerFactory create(Provider<SessionInteractor> sessionInteractorProvider, Provider<Application> contextProvider) {
    return new SabyClientsLoginModule_ProvideCookieManagerFactory(sessionInteractorProvider, contextProvider);
  }

  public static CookieManager provideCookieManager(SessionInteractor sessionInteractor, Application context) {
    return Preconditions.checkNotNullFromProvides(SabyClientsLoginModule.INSTANCE.provideCookieManager(sessionInteractor, context));
  }
}
