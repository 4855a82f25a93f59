/*
 * Builds CatalogFolderStoreFactory instances by implementing Dagger's Factory over three injected
 * providers. create only stores the providers, and each get call asks all three for their current
 * values and hands them to newInstance, which calls the constructor directly.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.view.DispatcherProvider;
import ru.gardetra.sbis.catalog_screens.domain.catalog.CatalogDataService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CatalogFolderStoreFactory_Factory implements Factory<CatalogFolderStoreFactory> {
  /**
   * Providers are kept unresolved so no dependency is fetched until get runs.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CatalogDataService> catalogDataServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public CatalogFolderStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<CatalogDataService> catalogDataServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.catalogDataServiceProvider = catalogDataServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CatalogFolderStoreFactory get() {
    // Values are fetched in constructor order (store factory, data service, dispatcher provider),
    // and a new CatalogFolderStoreFactory results from every call.
    return newInstance(storeFactoryProvider.get(), catalogDataServiceProvider.get(), dispatcherProvider.get());
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static CatalogFolderStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<CatalogDataService> catalogDataServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CatalogFolderStoreFactory_Factory(storeFactoryProvider, catalogDataServiceProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the store factory without
   * providers.
   */
  public static CatalogFolderStoreFactory newInstance(StoreFactory storeFactory,
      CatalogDataService catalogDataService, DispatcherProvider dispatcherProvider) {
    return new CatalogFolderStoreFactory(storeFactory, catalogDataService, dispatcherProvider);
  }
}
