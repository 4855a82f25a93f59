/*
 * Creates AuthEventPostponer objects. The factory keeps a DomainProvider provider, and on every
 * get() it asks that provider for a value and passes it to newInstance, which calls the
 * constructor. The factory is unscoped, so each call gives a new postponer; whether the
 * DomainProvider is shared depends on how its provider is bound.
 */
package ru.gardetra.sbis.login.common.domain.interactor.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.domain.DomainProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AuthEventPostponer_Factory implements Factory<AuthEventPostponer> {
  private final Provider<DomainProvider> domainProvider;

  public AuthEventPostponer_Factory(Provider<DomainProvider> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public AuthEventPostponer get() {
    return newInstance(domainProvider.get());
  }

  public static AuthEventPostponer_Factory create(Provider<DomainProvider> domainProvider) {
    return new AuthEventPostponer_Factory(domainProvider);
  }

  public static AuthEventPostponer newInstance(DomainProvider domainProvider) {
    return new AuthEventPostponer(domainProvider);
  }
}
