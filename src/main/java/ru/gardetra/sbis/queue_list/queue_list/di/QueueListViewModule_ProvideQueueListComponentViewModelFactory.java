/*
 * Supplies the queue list view model by delegating to
 * QueueListViewModule.provideQueueListComponentViewModel. It holds the module plus providers for
 * the ViewModelStoreOwner, the collection wrapper, the item mapper and the stub factory, and
 * resolves all four only when get() is called. DaggerQueueListViewComponent wraps this factory in
 * DoubleCheck, so get() runs at most once per component.
 */
package ru.gardetra.sbis.queue_list.queue_list.di;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.collections.IndexedValue;

import ru.gardetra.electronic.queue.mobile.generated.QueueCollectionId;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.crud3.domain.Wrapper;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem;
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueListMapper;
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueListObserver;
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueListStubFactory;
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueuesListFilter;
import ru.gardetra.sbis.service.generated.Collection;
import ru.gardetra.sbis.service.generated.Pagination;

/**
 * The scope metadata records QueueListViewScope; the component honours it by wrapping this factory
 * in DoubleCheck.
 */
@ScopeMetadata("ru.gardetra.sbis.queue_list.queue_list.di.QueueListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QueueListViewModule_ProvideQueueListComponentViewModelFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, QueuesListFilter, QueueCollectionItem>> {
  // The module the provide call is made on, the instance the component created in build().
  private final QueueListViewModule module;

  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  // The wrapper is typed on the service QueueCollectionItem for raw data and on the domain
  // QueueCollectionItem for mapped items; the two same-named types come from different packages.
  private final Provider<Wrapper<Collection<ru.gardetra.electronic.queue.mobile.generated.QueueCollectionItem>, QueueListObserver, QueuesListFilter, Pagination<QueueCollectionId>, IndexedValue<QueueCollectionItem>, QueueCollectionItem>> collectionWrapperProvider;

  private final Provider<QueueListMapper> itemMapperProvider;

  private final Provider<QueueListStubFactory> stubFactoryProvider;

  public QueueListViewModule_ProvideQueueListComponentViewModelFactory(
      QueueListViewModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<Wrapper<Collection<ru.gardetra.electronic.queue.mobile.generated.QueueCollectionItem>, QueueListObserver, QueuesListFilter, Pagination<QueueCollectionId>, IndexedValue<QueueCollectionItem>, QueueCollectionItem>> collectionWrapperProvider,
      Provider<QueueListMapper> itemMapperProvider, Provider<QueueListStubFactory> stubFactoryProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.collectionWrapperProvider = collectionWrapperProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.stubFactoryProvider = stubFactoryProvider;
  }

  @Override
  public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, QueuesListFilter, QueueCollectionItem> get() {
    // Arguments are resolved left to right on every call; this factory does not cache, so a
    // repeated get() would ask each provider again.
    return provideQueueListComponentViewModel(module, viewModelStoreOwnerProvider.get(), collectionWrapperProvider.get(), itemMapperProvider.get(), stubFactoryProvider.get());
  }

  // Static entry used by the component; it stores the providers without calling them.
  public static QueueListViewModule_ProvideQueueListComponentViewModelFactory create(
      QueueListViewModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<Wrapper<Collection<ru.gardetra.electronic.queue.mobile.generated.QueueCollectionItem>, QueueListObserver, QueuesListFilter, Pagination<QueueCollectionId>, IndexedValue<QueueCollectionItem>, QueueCollectionItem>> collectionWrapperProvider,
      Provider<QueueListMapper> itemMapperProvider, Provider<QueueListStubFactory> stubFactoryProvider) {
    return new QueueListViewModule_ProvideQueueListComponentViewModelFactory(module, viewModelStoreOwnerProvider, collectionWrapperProvider, itemMapperProvider, stubFactoryProvider);
  }

  // Usable without a factory instance, taking dependencies that are already resolved.
  public static ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, QueuesListFilter, QueueCollectionItem> provideQueueListComponentViewModel(
      QueueListViewModule instance, ViewModelStoreOwner viewModelStoreOwner,
      Wrapper<Collection<ru.gardetra.electronic.queue.mobile.generated.QueueCollectionItem>, QueueListObserver, QueuesListFilter, Pagination<QueueCollectionId>, IndexedValue<QueueCollectionItem>, QueueCollectionItem> collectionWrapper,
      QueueListMapper itemMapper, QueueListStubFactory stubFactory) {
    // A null from the module method raises NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideQueueListComponentViewModel(viewModelStoreOwner, collectionWrapper, itemMapper, stubFactory));
  }
}
