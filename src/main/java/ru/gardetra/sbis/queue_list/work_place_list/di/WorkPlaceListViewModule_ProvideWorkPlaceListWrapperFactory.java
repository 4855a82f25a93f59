/*
 * Dagger factory that supplies the work-place list wrapper for the scope named in ScopeMetadata.
 * On each get() it pulls a filter from its provider and passes it, with the stored module, to the
 * module's own provides method. The static provideWorkPlaceListWrapper holds that call, so it can
 * be invoked without a factory instance.
 */
package ru.gardetra.sbis.queue_list.work_place_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.collections.IndexedValue;

import ru.gardetra.electronic.queue.mobile.generated.CollectionObserverOfQueueWorkPlace;
import ru.gardetra.electronic.queue.mobile.generated.QueueWorkPlace;
import ru.gardetra.electronic.queue.mobile.generated.QueueWorkPlaceAnchor;
import ru.gardetra.sbis.crud3.domain.Wrapper;
import ru.gardetra.sbis.queue_list.work_place_list.domain.command.WorkPlaceListFilter;
import ru.gardetra.sbis.service.generated.Collection;
import ru.gardetra.sbis.service.generated.Pagination;

@ScopeMetadata("ru.gardetra.sbis.queue_list.work_place_list.di.WorkPlaceListViewScope")
@QualifierMetadata
@DaggerGenerated
public final class WorkPlaceListViewModule_ProvideWorkPlaceListWrapperFactory implements Factory<Wrapper<Collection<QueueWorkPlace>, CollectionObserverOfQueueWorkPlace, WorkPlaceListFilter, Pagination<QueueWorkPlaceAnchor>, IndexedValue<ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace>, ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace>> {
  /**
   * Module whose provideWorkPlaceListWrapper builds each wrapper; this factory only forwards to
   * it.
   */
  private final WorkPlaceListViewModule module;

  /**
   * Read on every get(), never during construction, so the filter is resolved lazily.
   */
  private final Provider<WorkPlaceListFilter> filterProvider;

  public WorkPlaceListViewModule_ProvideWorkPlaceListWrapperFactory(
      WorkPlaceListViewModule module, Provider<WorkPlaceListFilter> filterProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
  }

  @Override
  public Wrapper<Collection<QueueWorkPlace>, CollectionObserverOfQueueWorkPlace, WorkPlaceListFilter, Pagination<QueueWorkPlaceAnchor>, IndexedValue<ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace>, ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace> get() {
    // A new filter is fetched and a new module call is made on every invocation, so this factory
    // caches nothing itself.
    return provideWorkPlaceListWrapper(module, filterProvider.get());
  }

  /**
   * Same as the constructor: it only stores both arguments and calls neither of them.
   */
  public static WorkPlaceListViewModule_ProvideWorkPlaceListWrapperFactory create(
      WorkPlaceListViewModule module, Provider<WorkPlaceListFilter> filterProvider) {
    return new WorkPlaceListViewModule_ProvideWorkPlaceListWrapperFactory(module, filterProvider);
  }

  public static Wrapper<Collection<QueueWorkPlace>, CollectionObserverOfQueueWorkPlace, WorkPlaceListFilter, Pagination<QueueWorkPlaceAnchor>, IndexedValue<ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace>, ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace> provideWorkPlaceListWrapper(
      WorkPlaceListViewModule instance, WorkPlaceListFilter filter) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null wrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkPlaceListWrapper(filter));
  }
}
