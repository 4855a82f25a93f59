/*
 * Supplies an optional BarcodeFeature: the module's getBarcodeReaderFeature receives the catalog
 * module dependencies and may return null. Unlike the non-null bindings, the result skips
 * checkNotNullFromProvides. Both get() and the static helper carry @Nullable, so code that injects
 * this binding must handle null.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;

/**
 * Factory for the module method getBarcodeReaderFeature; each get() calls the module again.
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
public final class CatalogSingletonDiModule_GetBarcodeReaderFeatureFactory implements Factory<BarcodeFeature> {
  private final CatalogSingletonDiModule module;

  private final Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider;

  public CatalogSingletonDiModule_GetBarcodeReaderFeatureFactory(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    this.module = module;
    this.catalogModuleDependenciesProvider = catalogModuleDependenciesProvider;
  }

  @Override
  @Nullable
  public BarcodeFeature get() {
    // The dependencies are requested from their provider on every call, before the module decides
    // on the feature.
    return getBarcodeReaderFeature(module, catalogModuleDependenciesProvider.get());
  }

  public static CatalogSingletonDiModule_GetBarcodeReaderFeatureFactory create(CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> catalogModuleDependenciesProvider) {
    return new CatalogSingletonDiModule_GetBarcodeReaderFeatureFactory(module, catalogModuleDependenciesProvider);
  }

  @Nullable
  public static BarcodeFeature getBarcodeReaderFeature(CatalogSingletonDiModule instance, CatalogModuleDependencies catalogModuleDependencies) {
    // A null here is returned as is; no exception is thrown.
    return instance.getBarcodeReaderFeature(catalogModuleDependencies);
  }
}
