/*
 * Supplies SecurityViewModel by passing the bound fragment and a SecurityViewModelFactory to
 * SecurityModule.provideViewModel. Although this factory has no scope, repeated get() calls can
 * return the same view model, because the module fetches it through ViewModelProvider from the
 * fragment's store.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class SecurityModule_ProvideViewModelFactory implements Factory<SecurityViewModel> {
  private final SecurityModule module;

  private final Provider<SecurityFragment> fragmentProvider;

  // The view-model factory comes from its own provider and matters only when the store does not
  // yet hold a SecurityViewModel.
  private final Provider<SecurityViewModelFactory> factoryProvider;

  public SecurityModule_ProvideViewModelFactory(SecurityModule module, Provider<SecurityFragment> fragmentProvider, Provider<SecurityViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SecurityViewModel get() {
    // Both dependencies are resolved on every call, even when the store already holds the view
    // model.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SecurityModule_ProvideViewModelFactory create(SecurityModule module, Provider<SecurityFragment> fragmentProvider, Provider<SecurityViewModelFactory> factoryProvider) {
    return new SecurityModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SecurityViewModel provideViewModel(SecurityModule module, SecurityFragment fragment, SecurityViewModelFactory factory) {
    // The module result is checked for null before it is returned, so injection fails at once
    // instead of leaving a null field.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(fragment, factory));
  }
}
