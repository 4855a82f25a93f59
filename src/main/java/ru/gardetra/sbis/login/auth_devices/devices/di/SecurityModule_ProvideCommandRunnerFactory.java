/*
 * Supplies AuthCommandRunner for SecurityFragment by passing an attendant taken from
 * attendantProvider to SecurityModule.provideCommandRunner. No scope is declared, so each get()
 * builds a new runner and asks attendantProvider again.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment;
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class SecurityModule_ProvideCommandRunnerFactory implements Factory<AuthCommandRunner<SecurityFragment>> {
  private final SecurityModule module;

  // This provider is resolved lazily inside get() rather than at construction, so the attendant is
  // fetched only when a runner is actually requested.
  private final Provider<LifecycleAttendant<SecurityFragment>> attendantProvider;

  public SecurityModule_ProvideCommandRunnerFactory(SecurityModule module, Provider<LifecycleAttendant<SecurityFragment>> attendantProvider) {
    this.module = module;
    this.attendantProvider = attendantProvider;
  }

  @Override
  public AuthCommandRunner<SecurityFragment> get() {
    // The attendant is obtained first and then passed to the module; the runner cannot be built
    // without one.
    return provideCommandRunner(module, attendantProvider.get());
  }

  public static SecurityModule_ProvideCommandRunnerFactory create(SecurityModule module, Provider<LifecycleAttendant<SecurityFragment>> attendantProvider) {
    return new SecurityModule_ProvideCommandRunnerFactory(module, attendantProvider);
  }

  public static AuthCommandRunner<SecurityFragment> provideCommandRunner(SecurityModule module, LifecycleAttendant<SecurityFragment> attendant) {
    // A null from the module method raises a NullPointerException here rather than reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(module.provideCommandRunner(attendant));
  }
}
