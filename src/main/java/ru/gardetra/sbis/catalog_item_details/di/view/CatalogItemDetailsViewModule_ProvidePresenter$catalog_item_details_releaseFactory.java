/*
 * Dagger factory for the view module's presenter binding. It holds the module plus providers for
 * the screen parameter, the custom catalog data source and the router proxy. On each get() it
 * takes one value from every provider and hands them to the module's providePresenter$brand, so
 * nothing is resolved in the constructor. The static create and providePresenter methods let a
 * component build the factory or call the binding without an instance.
 */
package ru.gardetra.sbis.catalog_item_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsRouter;
import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsViewContract;
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy;
import ru.gardetra.sbis.custom_catalog_data_source.CustomCatalogDataSource;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

/**
 * The view scope is only recorded here; this class keeps no presenter, so each get() calls the
 * module again.
 */
@ScopeMetadata("ru.gardetra.sbis.catalog_item_details.di.view.CatalogItemDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogItemDetailsViewModule_ProvidePresenter$catalog_item_details_releaseFactory implements Factory<CatalogItemDetailsViewContract.Presenter> {
  private final CatalogItemDetailsViewModule module;

  // The parameter bound through the builder's paramBy.
  private final Provider<CatalogDetailsBy> paramByProvider;

  private final Provider<CustomCatalogDataSource> dataSourceProvider;

  private final Provider<RouterProxy<CatalogItemDetailsRouter>> routerProxyProvider;

  public CatalogItemDetailsViewModule_ProvidePresenter$catalog_item_details_releaseFactory(
      CatalogItemDetailsViewModule module, Provider<CatalogDetailsBy> paramByProvider,
      Provider<CustomCatalogDataSource> dataSourceProvider,
      Provider<RouterProxy<CatalogItemDetailsRouter>> routerProxyProvider) {
    this.module = module;
    this.paramByProvider = paramByProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.routerProxyProvider = routerProxyProvider;
  }

  @Override
  public CatalogItemDetailsViewContract.Presenter get() {
    // Arguments go in the module method's order: paramBy, dataSource, routerProxy.
    return providePresenter$catalog_item_details_release(module, paramByProvider.get(), dataSourceProvider.get(), routerProxyProvider.get());
  }

  public static CatalogItemDetailsViewModule_ProvidePresenter$catalog_item_details_releaseFactory create(
      CatalogItemDetailsViewModule module, Provider<CatalogDetailsBy> paramByProvider,
      Provider<CustomCatalogDataSource> dataSourceProvider,
      Provider<RouterProxy<CatalogItemDetailsRouter>> routerProxyProvider) {
    return new CatalogItemDetailsViewModule_ProvidePresenter$catalog_item_details_releaseFactory(module, paramByProvider, dataSourceProvider, routerProxyProvider);
  }

  public static CatalogItemDetailsViewContract.Presenter providePresenter$catalog_item_details_release(
      CatalogItemDetailsViewModule instance, CatalogDetailsBy paramBy,
      CustomCatalogDataSource dataSource, RouterProxy<CatalogItemDetailsRouter> routerProxy) {
    // A null from the module throws NullPointerException here instead of reaching the screen.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(paramBy, dataSource, routerProxy));
  }
}
