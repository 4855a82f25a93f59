/*
 * Supplies WorkPlaceListStoreFactory from three providers: a StoreFactory, the work-place click
 * flow and the screen params. get reads each provider and passes the values to newInstance, which
 * is just the constructor call. create wraps the providers in a new factory.
 */
package ru.gardetra.sbis.queue_list.work_place_list.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListParams;
import ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkPlaceListStoreFactory_Factory implements Factory<WorkPlaceListStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  // This must resolve to the same flow instance that the list rows emit into, or clicks never
  // reach the store.
  private final Provider<MutableSharedFlow<QueueWorkPlace>> workPlaceClicksProvider;

  private final Provider<WorkPlaceListParams> paramsProvider;

  public WorkPlaceListStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<MutableSharedFlow<QueueWorkPlace>> workPlaceClicksProvider,
      Provider<WorkPlaceListParams> paramsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.workPlaceClicksProvider = workPlaceClicksProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public WorkPlaceListStoreFactory get() {
    // Nothing is cached here: every get builds a new store factory, reading the providers anew
    // each time.
    return newInstance(storeFactoryProvider.get(), workPlaceClicksProvider.get(), paramsProvider.get());
  }

  public static WorkPlaceListStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<MutableSharedFlow<QueueWorkPlace>> workPlaceClicksProvider,
      Provider<WorkPlaceListParams> paramsProvider) {
    return new WorkPlaceListStoreFactory_Factory(storeFactoryProvider, workPlaceClicksProvider, paramsProvider);
  }

  // Can be called directly to build the factory from ready values, without going through
  // providers.
  public static WorkPlaceListStoreFactory newInstance(StoreFactory storeFactory,
      MutableSharedFlow<QueueWorkPlace> workPlaceClicks, WorkPlaceListParams params) {
    return new WorkPlaceListStoreFactory(storeFactory, workPlaceClicks, params);
  }
}
