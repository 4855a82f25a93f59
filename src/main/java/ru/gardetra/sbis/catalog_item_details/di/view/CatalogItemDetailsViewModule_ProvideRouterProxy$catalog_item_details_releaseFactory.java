/*
 * Dagger factory for the view module's router proxy binding; it needs only the module, since
 * provideRouterProxy$brand takes no arguments, and each get() calls that method again.
 */
package ru.gardetra.sbis.catalog_item_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

/**
 * The scope is only recorded; this class holds no proxy between calls.
 */
@ScopeMetadata("ru.gardetra.sbis.catalog_item_details.di.view.CatalogItemDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogItemDetailsViewModule_ProvideRouterProxy$catalog_item_details_releaseFactory implements Factory<RouterProxy<CatalogItemDetailsRouter>> {
  private final CatalogItemDetailsViewModule module;

  public CatalogItemDetailsViewModule_ProvideRouterProxy$catalog_item_details_releaseFactory(
      CatalogItemDetailsViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<CatalogItemDetailsRouter> get() {
    return provideRouterProxy$catalog_item_details_release(module);
  }

  public static CatalogItemDetailsViewModule_ProvideRouterProxy$catalog_item_details_releaseFactory create(
      CatalogItemDetailsViewModule module) {
    return new CatalogItemDetailsViewModule_ProvideRouterProxy$catalog_item_details_releaseFactory(module);
  }

  public static RouterProxy<CatalogItemDetailsRouter> provideRouterProxy$catalog_item_details_release(
      CatalogItemDetailsViewModule instance) {
    // A null proxy from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}
