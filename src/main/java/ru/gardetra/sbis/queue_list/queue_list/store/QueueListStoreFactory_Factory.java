/*
 * Builds a QueueListStoreFactory from seven dependencies, each taken from its own provider.
 * create() and the constructor only store the providers. get() resolves all seven and passes them
 * to newInstance(), which calls the constructor, so newInstance() can also build the factory from
 * values already in hand. Nothing is cached here: every get() asks each provider again and returns
 * a new QueueListStoreFactory, so sharing one instance needs a memoizing provider around this
 * factory.
 */
package ru.gardetra.sbis.queue_list.queue_list.store;

import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.queue_list.queue_list.contract.QueueInteractor;
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem;
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueListStubFactory;
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueuesListFilter;
import ru.gardetra.sbis.queue_list.queue_list.presentation.view.ClicksWrapper;
import ru.gardetra.sbis.queue_list_decl.QueueListParams;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QueueListStoreFactory_Factory implements Factory<QueueListStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<QueuesListFilter> queueFilterProvider;

  /**
   * Has exactly the same generic type as the view model injected into QueueListView, so one
   * binding keyed by that type can serve both.
   */
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, QueuesListFilter, QueueCollectionItem>> listViewModelProvider;

  private final Provider<ClicksWrapper> clicksWrapperProvider;

  private final Provider<QueueListParams> paramsProvider;

  private final Provider<QueueListStubFactory> stubFactoryProvider;

  private final Provider<QueueInteractor> queueInteractorProvider;

  public QueueListStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<QueuesListFilter> queueFilterProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, QueuesListFilter, QueueCollectionItem>> listViewModelProvider,
      Provider<ClicksWrapper> clicksWrapperProvider, Provider<QueueListParams> paramsProvider,
      Provider<QueueListStubFactory> stubFactoryProvider,
      Provider<QueueInteractor> queueInteractorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.queueFilterProvider = queueFilterProvider;
    this.listViewModelProvider = listViewModelProvider;
    this.clicksWrapperProvider = clicksWrapperProvider;
    this.paramsProvider = paramsProvider;
    this.stubFactoryProvider = stubFactoryProvider;
    this.queueInteractorProvider = queueInteractorProvider;
  }

  @Override
  public QueueListStoreFactory get() {
    // Providers are asked left to right in parameter order, so any dependency built on demand is
    // built in that order. A provider that throws stops the call before the constructor runs.
    QueueListStoreFactory newInstance = newInstance(storeFactoryProvider.get(), queueFilterProvider.get(), listViewModelProvider.get(), clicksWrapperProvider.get(), paramsProvider.get(), stubFactoryProvider.get(), queueInteractorProvider.get());
    return newInstance;
  }

  public static QueueListStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<QueuesListFilter> queueFilterProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, QueuesListFilter, QueueCollectionItem>> listViewModelProvider,
      Provider<ClicksWrapper> clicksWrapperProvider, Provider<QueueListParams> paramsProvider,
      Provider<QueueListStubFactory> stubFactoryProvider,
      Provider<QueueInteractor> queueInteractorProvider) {
    return new QueueListStoreFactory_Factory(storeFactoryProvider, queueFilterProvider, listViewModelProvider, clicksWrapperProvider, paramsProvider, stubFactoryProvider, queueInteractorProvider);
  }

  /**
   * The seven parameter types are all distinct, so swapping two arguments here or in get() fails
   * to compile rather than passing the wrong object.
   */
  public static QueueListStoreFactory newInstance(StoreFactory storeFactory,
      QueuesListFilter queueFilter,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, QueuesListFilter, QueueCollectionItem> listViewModel,
      ClicksWrapper clicksWrapper, QueueListParams params, QueueListStubFactory stubFactory,
      QueueInteractor queueInteractor) {
    // Argument order mirrors the QueueListStoreFactory constructor. Adding or reordering a
    // constructor parameter needs the same change here, in get(), in create() and in the
    // constructor above.
    return new QueueListStoreFactory(storeFactory, queueFilter, listViewModel, clicksWrapper, params, stubFactory, queueInteractor);
  }
}
