/*
 * Adapts the module's provideWorkPlaceListComponentViewModel method to a Factory. It stores the
 * module and three providers. get() resolves the view model store owner, the collection wrapper
 * and the item mapper, then passes them with the module to the static provide method, which calls
 * the module and rejects a null result. The class keeps nothing between calls; the scope
 * annotation names WorkPlaceListViewScope, and the work place list component wraps this factory in
 * DoubleCheck so one view model is made per component.
 */
package ru.gardetra.sbis.queue_list.work_place_list.di;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.collections.IndexedValue;

import ru.gardetra.electronic.queue.mobile.generated.CollectionObserverOfQueueWorkPlace;
import ru.gardetra.electronic.queue.mobile.generated.QueueWorkPlaceAnchor;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.crud3.domain.Wrapper;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.queue_list.work_place_list.domain.command.WorkPlaceListFilter;
import ru.gardetra.sbis.queue_list.work_place_list.domain.command.WorkPlaceListMapper;
import ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace;
import ru.gardetra.sbis.service.generated.Collection;
import ru.gardetra.sbis.service.generated.Pagination;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.queue_list.work_place_list.di.WorkPlaceListViewScope")
public final class WorkPlaceListViewModule_ProvideWorkPlaceListComponentViewModelFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, WorkPlaceListFilter, QueueWorkPlace>> {
  /**
   * The module instance whose method does the actual construction; it is used only through the
   * static provide method.
   */
  private final WorkPlaceListViewModule module;

  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  /**
   * Collection is parameterized with the QueueWorkPlace from
   * ru.gardetra.electronic.queue.mobile.generated, while the indexed items and the last type
   * argument use the imported queue_list_decl model. The two classes share a simple name, hence
   * the fully qualified form.
   */
  private final Provider<Wrapper<Collection<ru.gardetra.electronic.queue.mobile.generated.QueueWorkPlace>, CollectionObserverOfQueueWorkPlace, WorkPlaceListFilter, Pagination<QueueWorkPlaceAnchor>, IndexedValue<QueueWorkPlace>, QueueWorkPlace>> collectionWrapperProvider;

  private final Provider<WorkPlaceListMapper> itemMapperProvider;

  public WorkPlaceListViewModule_ProvideWorkPlaceListComponentViewModelFactory(
      WorkPlaceListViewModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<Wrapper<Collection<ru.gardetra.electronic.queue.mobile.generated.QueueWorkPlace>, CollectionObserverOfQueueWorkPlace, WorkPlaceListFilter, Pagination<QueueWorkPlaceAnchor>, IndexedValue<QueueWorkPlace>, QueueWorkPlace>> collectionWrapperProvider,
      Provider<WorkPlaceListMapper> itemMapperProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.collectionWrapperProvider = collectionWrapperProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, WorkPlaceListFilter, QueueWorkPlace> get() {
    // Providers are asked in argument order, owner first. Each call resolves them again, so
    // without outside memoization every get() reaches the module afresh.
    return provideWorkPlaceListComponentViewModel(module, viewModelStoreOwnerProvider.get(), collectionWrapperProvider.get(), itemMapperProvider.get());
  }

  public static WorkPlaceListViewModule_ProvideWorkPlaceListComponentViewModelFactory create(
      WorkPlaceListViewModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<Wrapper<Collection<ru.gardetra.electronic.queue.mobile.generated.QueueWorkPlace>, CollectionObserverOfQueueWorkPlace, WorkPlaceListFilter, Pagination<QueueWorkPlaceAnchor>, IndexedValue<QueueWorkPlace>, QueueWorkPlace>> collectionWrapperProvider,
      Provider<WorkPlaceListMapper> itemMapperProvider) {
    return new WorkPlaceListViewModule_ProvideWorkPlaceListComponentViewModelFactory(module, viewModelStoreOwnerProvider, collectionWrapperProvider, itemMapperProvider);
  }

  /**
   * Can be called directly with ready values, bypassing the providers.
   */
  public static ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, WorkPlaceListFilter, QueueWorkPlace> provideWorkPlaceListComponentViewModel(
      WorkPlaceListViewModule instance, ViewModelStoreOwner viewModelStoreOwner,
      Wrapper<Collection<ru.gardetra.electronic.queue.mobile.generated.QueueWorkPlace>, CollectionObserverOfQueueWorkPlace, WorkPlaceListFilter, Pagination<QueueWorkPlaceAnchor>, IndexedValue<QueueWorkPlace>, QueueWorkPlace> collectionWrapper,
      WorkPlaceListMapper itemMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkPlaceListComponentViewModel(viewModelStoreOwner, collectionWrapper, itemMapper));
  }
}
