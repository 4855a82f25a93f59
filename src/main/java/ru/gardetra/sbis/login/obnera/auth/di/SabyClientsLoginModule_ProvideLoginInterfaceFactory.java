/*
 * Dagger factory for the LoginInterface binding, which the module assembles from a
 * SessionInteractor, the Subject<HostEvent> and Prefs. get() fetches all three from their
 * providers on each call and passes them to the static provideLoginInterface. That method forwards
 * to SabyClientsLoginModule.INSTANCE and fails on a null result. The cookie-manager factory
 * consumes the same session interactor type, and the host-event factory produces the subject type.
 */
package ru.gardetra.sbis.login.obnera.auth.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import io.reactivex.subjects.Subject;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.verification_decl.login.event.HostEvent;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class SabyClientsLoginModule_ProvideLoginInterfaceFactory implements Factory<LoginInterface> {
  private final Provider<SessionInteractor> sessionInteractorProvider;

  // The input is typed as a Subject rather than an Observable, so the module receives a handle
  // that can both push and subscribe to HostEvent values.
  private final Provider<Subject<HostEvent>> hostSubjectProvider;

  private final Provider<Prefs> prefsProvider;

  public SabyClientsLoginModule_ProvideLoginInterfaceFactory(Provider<SessionInteractor> sessionInteractorProvider, Provider<Subject<HostEvent>> hostSubjectProvider, Provider<Prefs> prefsProvider) {
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.hostSubjectProvider = hostSubjectProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LoginInterface get() {
    // Each call resolves the three inputs in declaration order and builds nothing itself.
    return provideLoginInterface(sessionInteractorProvider.get(), hostSubjectProvider.get(), prefsProvider.get());
  }

  public static SabyClientsLoginModule_ProvideLoginInterfaceFactory create(Provider<SessionInteractor> sessionInteractorProvider, Provider<Subject<HostEvent>> hostSubjectProvider, Provider<Prefs> prefsProvider) {
    return new SabyClientsLoginModule_ProvideLoginInterfaceFactory(sessionInteractorProvider, hostSubjectProvider, prefsProvider);
  }

  public static LoginInterface provideLoginInterface(SessionInteractor sessionInteractor, Subject<HostEvent> hostSubject, Prefs prefs) {
    return Preconditions.checkNotNullFromProvides(SabyClientsLoginModule.INSTANCE.provideLoginInterface(sessionInteractor, hostSubject, prefs));
  }
}
