/*
 * Supplies an optional BarcodeReceiveHandler for the catalog: get() takes
 * CatalogModuleDependencies from its provider and passes them to the module's
 * getCatalogBarcodeReceiveHandler. The binding is nullable, so the result is returned without a
 * null check. Both get() and the static helper are marked @Nullable, and injecting code has to
 * allow for null.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.catalog_decl.catalog.BarcodeReceiveHandler;

/**
 * Factory for the module method getCatalogBarcodeReceiveHandler; each get() calls the module again.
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
public final class CatalogSingletonDiModule_GetCatalogBarcodeReceiveHandlerFactory implements Factory<BarcodeReceiveHandler> {
  private final CatalogSingletonDiModule module;

  // The provider is kept rather than a ready value, so each get() resolves the dependencies at
  // call time.
  private final Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider;

  public CatalogSingletonDiModule_GetCatalogBarcodeReceiveHandlerFactory(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    this.module = module;
    this.catalogModuleDependenciesProvider = catalogModuleDependenciesProvider;
  }

  @Override
  @Nullable
  public BarcodeReceiveHandler get() {
    return getCatalogBarcodeReceiveHandler(module, catalogModuleDependenciesProvider.get());
  }

  public static CatalogSingletonDiModule_GetCatalogBarcodeReceiveHandlerFactory create(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    return new CatalogSingletonDiModule_GetCatalogBarcodeReceiveHandlerFactory(module, catalogModuleDependenciesProvider);
  }

  @Nullable
  public static BarcodeReceiveHandler getCatalogBarcodeReceiveHandler(CatalogSingletonDiModule instance, CatalogModuleDependencies catalogModuleDependencies) {
    // Whatever the module returns, null included, goes back to the caller unchanged.
    return instance.getCatalogBarcodeReceiveHandler(catalogModuleDependencies);
  }
}
