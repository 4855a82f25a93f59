/*
 * Supplies a LoginInterface by passing the CatalogModuleDependencies object from its provider to
 * the module's provideLoginInterface. A null result is rejected on both the get() path and the
 * static path. The same LoginInterface binding is also an input of the user settings factory.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Factory for the module method provideLoginInterface; each get() calls the module again.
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
public final class CatalogSingletonDiModule_ProvideLoginInterfaceFactory implements Factory<LoginInterface> {
  private final CatalogSingletonDiModule module;

  private final Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider;

  public CatalogSingletonDiModule_ProvideLoginInterfaceFactory(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    this.module = module;
    this.catalogModuleDependenciesProvider = catalogModuleDependenciesProvider;
  }

  @Override
  public LoginInterface get() {
    // The dependencies provider is asked on every call, so each result comes from the dependencies
    // object current at that time.
    return provideLoginInterface(module, catalogModuleDependenciesProvider.get());
  }

  public static CatalogSingletonDiModule_ProvideLoginInterfaceFactory create(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    return new CatalogSingletonDiModule_ProvideLoginInterfaceFactory(module, catalogModuleDependenciesProvider);
  }

  public static LoginInterface provideLoginInterface(CatalogSingletonDiModule instance, CatalogModuleDependencies catalogModuleDependencies) {
    // The binding is not nullable, so a null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginInterface(catalogModuleDependencies));
  }
}
