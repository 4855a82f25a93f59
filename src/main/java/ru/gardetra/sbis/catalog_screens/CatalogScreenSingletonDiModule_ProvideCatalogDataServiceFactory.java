/*
 * Supplies CatalogDataService to the catalog screens' Dagger graph: each get() takes a
 * PermissionChecker and a CatalogScopeChecker from their providers and passes both to the module's
 * provideCatalogDataService. The PermissionChecker here can itself come from the permissionChecker
 * binding of the same module.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker;
import ru.gardetra.sbis.catalog_screens.domain.catalog.CatalogDataService;
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker;

/**
 * Factory for the module method provideCatalogDataService; each get() calls the module again.
 */
@ScopeMetadata("ru.gardetra.sbis.catalog_screens.CatalogScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogScreenSingletonDiModule_ProvideCatalogDataServiceFactory implements Factory<CatalogDataService> {
  private final CatalogScreenSingletonDiModule module;

  // Read only in get(), so a checker is resolved per request.
  private final Provider<PermissionChecker> permissionCheckedProvider;

  private final Provider<CatalogScopeChecker> catalogScopeCheckerProvider;

  public CatalogScreenSingletonDiModule_ProvideCatalogDataServiceFactory(CatalogScreenSingletonDiModule module, Provider<PermissionChecker> permissionCheckedProvider, Provider<CatalogScopeChecker> catalogScopeCheckerProvider) {
    this.module = module;
    this.permissionCheckedProvider = permissionCheckedProvider;
    this.catalogScopeCheckerProvider = catalogScopeCheckerProvider;
  }

  @Override
  public CatalogDataService get() {
    // Argument order matches the module method: permission checker first, scope checker second.
    return provideCatalogDataService(module, permissionCheckedProvider.get(), catalogScopeCheckerProvider.get());
  }

  public static CatalogScreenSingletonDiModule_ProvideCatalogDataServiceFactory create(CatalogScreenSingletonDiModule module, Provider<PermissionChecker> permissionCheckedProvider, Provider<CatalogScopeChecker> catalogScopeCheckerProvider) {
    return new CatalogScreenSingletonDiModule_ProvideCatalogDataServiceFactory(module, permissionCheckedProvider, catalogScopeCheckerProvider);
  }

  public static CatalogDataService provideCatalogDataService(CatalogScreenSingletonDiModule instance, PermissionChecker permissionChecked, CatalogScopeChecker catalogScopeChecker) {
    // A null service from the module throws NullPointerException here; CatalogScreenScope is only
    // recorded on the class.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogDataService(permissionChecked, catalogScopeChecker));
  }
}
