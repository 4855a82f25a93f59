/*
 * Supplies NomenclatureCardStoreFactory instances by combining a StoreFactory, a
 * NomenclatureCardExecutor and NomenclatureCardParams, each read from its own provider when get is
 * called. The constructor and create only keep the three providers.
 */
package ru.gardetra.sbis.catalog_card.nom.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardParams;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NomenclatureCardStoreFactory_Factory implements Factory<NomenclatureCardStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<NomenclatureCardExecutor> executorProvider;

  // The params come from a provider, so a get call sees whatever value that provider holds at that
  // moment. Nothing here fixes the value at construction time.
  private final Provider<NomenclatureCardParams> paramsProvider;

  public NomenclatureCardStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<NomenclatureCardExecutor> executorProvider,
      Provider<NomenclatureCardParams> paramsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
    this.paramsProvider = paramsProvider;
  }

  public static NomenclatureCardStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<NomenclatureCardExecutor> executorProvider,
      Provider<NomenclatureCardParams> paramsProvider) {
    return new NomenclatureCardStoreFactory_Factory(storeFactoryProvider, executorProvider, paramsProvider);
  }

  // The order is store factory, executor, params, matching the NomenclatureCardStoreFactory
  // constructor.
  public static NomenclatureCardStoreFactory newInstance(StoreFactory storeFactory,
      NomenclatureCardExecutor executor, NomenclatureCardParams params) {
    return new NomenclatureCardStoreFactory(storeFactory, executor, params);
  }

  // Each call queries all three providers, in the order store factory, executor, params. It
  // returns a new NomenclatureCardStoreFactory each time, even when the providers hand back shared
  // instances.
  @Override
  public NomenclatureCardStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), executorProvider.get(), paramsProvider.get());
  }
}
