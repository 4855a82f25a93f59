/*
 * Supplies a CatalogUserSettingsDataService to the Dagger graph. It takes a Context and a
 * LoginInterface from their providers and passes both to the module's
 * provideCatalogUserSettingsProvider. The instance get() path and the static path end in the same
 * static method, so both get the same null check. The factory keeps no built service of its own.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.gardetra.sbis.catalog.presentation.filter.CatalogUserSettingsDataService;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Factory for the module method provideCatalogUserSettingsProvider; each get() calls the module again.
 */
@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogSingletonDiModule_ProvideCatalogUserSettingsProviderFactory implements Factory<CatalogUserSettingsDataService> {
  // The module that builds the service; it is fixed at construction and used by every get().
  private final CatalogSingletonDiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  public CatalogSingletonDiModule_ProvideCatalogUserSettingsProviderFactory(CatalogSingletonDiModule module, Provider<Context> contextProvider, Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public CatalogUserSettingsDataService get() {
    // Both providers are asked on each call, context first, so the service is built from whatever
    // they return at that moment.
    return provideCatalogUserSettingsProvider(module, contextProvider.get(), loginInterfaceProvider.get());
  }

  public static CatalogSingletonDiModule_ProvideCatalogUserSettingsProviderFactory create(CatalogSingletonDiModule module, Provider<Context> contextProvider, Provider<LoginInterface> loginInterfaceProvider) {
    return new CatalogSingletonDiModule_ProvideCatalogUserSettingsProviderFactory(module, contextProvider, loginInterfaceProvider);
  }

  public static CatalogUserSettingsDataService provideCatalogUserSettingsProvider(CatalogSingletonDiModule instance, Context context, LoginInterface loginInterface) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, because
    // this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogUserSettingsProvider(context, loginInterface));
  }
}
