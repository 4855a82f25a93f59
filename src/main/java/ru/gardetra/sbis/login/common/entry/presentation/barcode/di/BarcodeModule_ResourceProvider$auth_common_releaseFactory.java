/*
 * Adapts the BarcodeModule method that builds a ResourceProvider from a BarcodeFragment into a
 * Dagger Factory. get() takes the fragment from its provider and calls the static helper, which
 * invokes the module method and rejects a null result. The metadata names FragmentScope, but this
 * factory returns whatever the module returns on each call. Having one instance per fragment
 * depends on the provider that wraps it.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class BarcodeModule_ResourceProvider$auth_common_releaseFactory implements Factory<ResourceProvider> {
  // The module is held directly rather than through a provider, because the ResourceProvider comes
  // from an instance method on it.
  private final BarcodeModule module;

  private final Provider<BarcodeFragment> fragmentProvider;

  public BarcodeModule_ResourceProvider$auth_common_releaseFactory(BarcodeModule module,
      Provider<BarcodeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ResourceProvider get() {
    return resourceProvider$auth_common_release(module, fragmentProvider.get());
  }

  public static BarcodeModule_ResourceProvider$auth_common_releaseFactory create(
      BarcodeModule module, Provider<BarcodeFragment> fragmentProvider) {
    return new BarcodeModule_ResourceProvider$auth_common_releaseFactory(module, fragmentProvider);
  }

  public static ResourceProvider resourceProvider$auth_common_release(BarcodeModule instance,
      BarcodeFragment fragment) {
    // Throws NullPointerException if the module method returns null, so callers never receive null
    // from this binding.
    return Preconditions.checkNotNullFromProvides(instance.resourceProvider$auth_common_release(fragment));
  }
}
