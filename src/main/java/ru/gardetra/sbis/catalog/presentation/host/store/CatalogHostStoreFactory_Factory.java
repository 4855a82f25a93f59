/*
 * Dagger-generated factory for CatalogHostStoreFactory that keeps one provider per constructor
 * parameter. On get it resolves the store factory, params and barcode feature at once. It passes
 * the executor provider itself, so an executor is resolved only when a store asks for one.
 * newInstance is the plain constructor call, which generated components can also use directly.
 */
package ru.gardetra.sbis.catalog.presentation.host.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogHostStoreFactory_Factory implements Factory<CatalogHostStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CatalogFeature.CatalogParams> paramsProvider;

  private final Provider<CatalogHostExecutor> executorProvider;

  // BarcodeFeature is nullable in the Kotlin constructor, so a null from this provider is passed
  // through unchecked.
  private final Provider<BarcodeFeature> barcodeFeatureProvider;

  public CatalogHostStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<CatalogFeature.CatalogParams> paramsProvider,
      Provider<CatalogHostExecutor> executorProvider,
      Provider<BarcodeFeature> barcodeFeatureProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.paramsProvider = paramsProvider;
    this.executorProvider = executorProvider;
    this.barcodeFeatureProvider = barcodeFeatureProvider;
  }

  @Override
  public CatalogHostStoreFactory get() {
    // The argument order matches the Kotlin constructor: storeFactory, params, executorProvider,
    // barcodeFeature.
    return newInstance(storeFactoryProvider.get(), paramsProvider.get(), executorProvider, barcodeFeatureProvider.get());
  }

  // create only stores the providers; nothing is resolved until get.
  public static CatalogHostStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<CatalogFeature.CatalogParams> paramsProvider,
      Provider<CatalogHostExecutor> executorProvider,
      Provider<BarcodeFeature> barcodeFeatureProvider) {
    return new CatalogHostStoreFactory_Factory(storeFactoryProvider, paramsProvider, executorProvider, barcodeFeatureProvider);
  }

  public static CatalogHostStoreFactory newInstance(StoreFactory storeFactory,
      CatalogFeature.CatalogParams params, Provider<CatalogHostExecutor> executorProvider,
      BarcodeFeature barcodeFeature) {
    return new CatalogHostStoreFactory(storeFactory, params, executorProvider, barcodeFeature);
  }
}
