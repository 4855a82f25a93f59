/*
 * Dagger factory for the Subject<HostEvent> binding, which has no dependencies. create() hands out
 * one shared factory from InstanceHolder, and get() forwards to the module's
 * provideHostEventObservable. The login-interface factory in this package consumes this Subject
 * type as its hostSubject input.
 */
package ru.gardetra.sbis.login.obnera.auth.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.Subject;
import ru.gardetra.sbis.verification_decl.login.event.HostEvent;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class SabyClientsLoginModule_ProvideHostEventObservableFactory implements Factory<Subject<HostEvent>> {
  @Override
  public Subject<HostEvent> get() {
    return provideHostEventObservable();
  }

  public static SabyClientsLoginModule_ProvideHostEventObservableFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // A null result throws, and each call reaches the module method again.
  public static Subject<HostEvent> provideHostEventObservable() {
    return Preconditions.checkNotNullFromProvides(SabyClientsLoginModule.INSTANCE.provideHostEventObservable());
  }

  private static final class InstanceHolder {
    private static final SabyClientsLoginModule_ProvideHostEventObservableFactory INSTANCE = new SabyClientsLoginModule_ProvideHostEventObservableFactory();
  }
}
