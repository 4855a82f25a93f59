/*
 * Produces CatalogItemProvider for the catalog component by passing a CatalogDataService, taken
 * from its provider, to the module's catalogItemProvider method. The factory keeps only the module
 * and the provider. The CatalogScope named in ScopeMetadata is not enforced here, so a single
 * instance per scope has to come from the code holding the factory.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemProvider;

/**
 * Factory for the module method catalogItemProvider; each get() calls the module again.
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
public final class CatalogSingletonDiModule_CatalogItemProviderFactory implements Factory<CatalogItemProvider> {
  private final CatalogSingletonDiModule module;

  private final Provider<CatalogDataService> catalogDataServiceProvider;

  public CatalogSingletonDiModule_CatalogItemProviderFactory(CatalogSingletonDiModule module, Provider<CatalogDataService> catalogDataServiceProvider) {
    this.module = module;
    this.catalogDataServiceProvider = catalogDataServiceProvider;
  }

  @Override
  public CatalogItemProvider get() {
    // The data service is requested anew on every call, before the module method runs.
    return catalogItemProvider(module, catalogDataServiceProvider.get());
  }

  public static CatalogSingletonDiModule_CatalogItemProviderFactory create(CatalogSingletonDiModule module, Provider<CatalogDataService> catalogDataServiceProvider) {
    return new CatalogSingletonDiModule_CatalogItemProviderFactory(module, catalogDataServiceProvider);
  }

  public static CatalogItemProvider catalogItemProvider(CatalogSingletonDiModule instance, CatalogDataService catalogDataService) {
    // A null result from the module fails here with a NullPointerException, as the binding is
    // declared non-null.
    return Preconditions.checkNotNullFromProvides(instance.catalogItemProvider(catalogDataService));
  }
}
