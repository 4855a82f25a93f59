/*
 * Supplies the queue collection wrapper by passing the resolved QueuesListFilter to
 * QueueListViewModule.provideQueueListWrapper. The component builds it from the scoped filter
 * provider and wraps it in DoubleCheck, so the wrapper is made once per component and shares its
 * filter with the store factory.
 */
package ru.gardetra.sbis.queue_list.queue_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.collections.IndexedValue;

import ru.gardetra.electronic.queue.mobile.generated.QueueCollectionId;
import ru.gardetra.electronic.queue.mobile.generated.QueueCollectionItem;
import ru.gardetra.sbis.crud3.domain.Wrapper;
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueListObserver;
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueuesListFilter;
import ru.gardetra.sbis.service.generated.Collection;
import ru.gardetra.sbis.service.generated.Pagination;

/**
 * The wrapper type uses the service QueueCollectionItem, imported here, for the raw collection and
 * the domain QueueCollectionItem, written fully qualified, for the mapped items.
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
public final class QueueListViewModule_ProvideQueueListWrapperFactory implements Factory<Wrapper<Collection<QueueCollectionItem>, QueueListObserver, QueuesListFilter, Pagination<QueueCollectionId>, IndexedValue<ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem>, ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem>> {
  private final QueueListViewModule module;

  // Resolved only inside get(), not at construction, so creating this factory does not build the
  // filter.
  private final Provider<QueuesListFilter> filterProvider;

  public QueueListViewModule_ProvideQueueListWrapperFactory(QueueListViewModule module,
      Provider<QueuesListFilter> filterProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
  }

  @Override
  public Wrapper<Collection<QueueCollectionItem>, QueueListObserver, QueuesListFilter, Pagination<QueueCollectionId>, IndexedValue<ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem>, ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem> get() {
    return provideQueueListWrapper(module, filterProvider.get());
  }

  public static QueueListViewModule_ProvideQueueListWrapperFactory create(
      QueueListViewModule module, Provider<QueuesListFilter> filterProvider) {
    return new QueueListViewModule_ProvideQueueListWrapperFactory(module, filterProvider);
  }

  public static Wrapper<Collection<QueueCollectionItem>, QueueListObserver, QueuesListFilter, Pagination<QueueCollectionId>, IndexedValue<ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem>, ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem> provideQueueListWrapper(
      QueueListViewModule instance, QueuesListFilter filter) {
    // A null wrapper from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideQueueListWrapper(filter));
  }
}
