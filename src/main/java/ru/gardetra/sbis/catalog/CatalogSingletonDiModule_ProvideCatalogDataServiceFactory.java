/*
 * Supplies CatalogDataService from CatalogSingletonDiModule using a PermissionChecker and a
 * CatalogScopeChecker. get resolves both from their providers and passes them to the static
 * provideCatalogDataService, which calls the module method and rejects null. The service built
 * here is the same type the nomenclature card data source factory asks for, and the scope checker
 * is the type the scope checker factory supplies.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker;
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker;

@ScopeMetadata("ru.gardetra.sbis.catalog.CatalogScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogSingletonDiModule_ProvideCatalogDataServiceFactory implements Factory<CatalogDataService> {
  private final CatalogSingletonDiModule module;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<CatalogScopeChecker> catalogScopeCheckerProvider;

  public CatalogSingletonDiModule_ProvideCatalogDataServiceFactory(
      CatalogSingletonDiModule module, Provider<PermissionChecker> permissionCheckerProvider,
      Provider<CatalogScopeChecker> catalogScopeCheckerProvider) {
    this.module = module;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.catalogScopeCheckerProvider = catalogScopeCheckerProvider;
  }

  @Override
  public CatalogDataService get() {
    // The permission checker is resolved before the scope checker because arguments are evaluated
    // left to right. Both are fetched anew on every get.
    return provideCatalogDataService(module, permissionCheckerProvider.get(), catalogScopeCheckerProvider.get());
  }

  public static CatalogSingletonDiModule_ProvideCatalogDataServiceFactory create(
      CatalogSingletonDiModule module, Provider<PermissionChecker> permissionCheckerProvider,
      Provider<CatalogScopeChecker> catalogScopeCheckerProvider) {
    return new CatalogSingletonDiModule_ProvideCatalogDataServiceFactory(module, permissionCheckerProvider, catalogScopeCheckerProvider);
  }

  public static CatalogDataService provideCatalogDataService(CatalogSingletonDiModule instance,
      PermissionChecker permissionChecker, CatalogScopeChecker catalogScopeChecker) {
    // A null result from the module method raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogDataService(permissionChecker, catalogScopeChecker));
  }
}
