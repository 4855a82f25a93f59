/*
 * Builds SessionInteractor from five inputs: the Application, the session repository
 * implementation, a DomainProvider, an AuthEventPostponer and a boolean flag qualified by
 * RedirectLoginEnable. get() resolves all five providers in constructor order on each call and
 * forwards them to newInstance, while create() only stores them. The metadata names the PerApp
 * scope, but this factory still builds a new interactor on every get(), so any caching must come
 * from whatever wraps it.
 */
package ru.gardetra.sbis.login.common.domain.interactor.session;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.repository.session.SessionRepositoryImpl;
import ru.gardetra.sbis.login.common.domain.DomainProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata("ru.gardetra.sbis.login.common.di.RedirectLoginEnable")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class SessionInteractor_Factory implements Factory<SessionInteractor> {
  private final Provider<Application> contextProvider;

  private final Provider<SessionRepositoryImpl> repositoryProvider;

  private final Provider<DomainProvider> domainProvider;

  private final Provider<AuthEventPostponer> eventPostponerProvider;

  // Supplies a boxed Boolean that is unboxed when passed to newInstance, so a null value makes
  // get() throw NullPointerException.
  private final Provider<Boolean> redirectLoginEnableProvider;

  public SessionInteractor_Factory(Provider<Application> contextProvider,
      Provider<SessionRepositoryImpl> repositoryProvider,
      Provider<DomainProvider> domainProvider, Provider<AuthEventPostponer> eventPostponerProvider,
      Provider<Boolean> redirectLoginEnableProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.domainProvider = domainProvider;
    this.eventPostponerProvider = eventPostponerProvider;
    this.redirectLoginEnableProvider = redirectLoginEnableProvider;
  }

  @Override
  public SessionInteractor get() {
    return newInstance(contextProvider.get(), repositoryProvider.get(), domainProvider.get(), eventPostponerProvider.get(), redirectLoginEnableProvider.get());
  }

  public static SessionInteractor_Factory create(Provider<Application> contextProvider,
      Provider<SessionRepositoryImpl> repositoryProvider,
      Provider<DomainProvider> domainProvider, Provider<AuthEventPostponer> eventPostponerProvider,
      Provider<Boolean> redirectLoginEnableProvider) {
    return new SessionInteractor_Factory(contextProvider, repositoryProvider, domainProvider, eventPostponerProvider, redirectLoginEnableProvider);
  }

  // Takes the flag as a primitive, so callers that skip the providers pass a plain true or false
  // with no null case.
  public static SessionInteractor newInstance(Application context,
      SessionRepositoryImpl repository, DomainProvider domainProvider,
      AuthEventPostponer eventPostponer, boolean redirectLoginEnable) {
    return new SessionInteractor(context, repository, domainProvider, eventPostponer, redirectLoginEnable);
  }
}
