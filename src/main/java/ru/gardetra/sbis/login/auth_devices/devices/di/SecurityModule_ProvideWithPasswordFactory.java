/*
 * Supplies the Boolean qualified as @Named(WITH_PASSWORD) by reading it through
 * SecurityModule.provideWithPassword from the bound fragment. The QualifierMetadata entry records
 * that javax.inject.Named tells this Boolean apart from the other named Boolean.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class SecurityModule_ProvideWithPasswordFactory implements Factory<Boolean> {
  private final SecurityModule module;

  // The fragment is resolved again on each get(), so the flag reflects the fragment's property at
  // that moment.
  private final Provider<SecurityFragment> fragmentProvider;

  public SecurityModule_ProvideWithPasswordFactory(SecurityModule module, Provider<SecurityFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    return provideWithPassword(module, fragmentProvider.get());
  }

  public static SecurityModule_ProvideWithPasswordFactory create(SecurityModule module, Provider<SecurityFragment> fragmentProvider) {
    return new SecurityModule_ProvideWithPasswordFactory(module, fragmentProvider);
  }

  public static Boolean provideWithPassword(SecurityModule module, SecurityFragment fragment) {
    // No null check is made here, because the module returns a non-null Kotlin Boolean that is
    // boxed on return.
    return module.provideWithPassword(fragment);
  }
}
