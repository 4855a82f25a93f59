/*
 * Fills WorkPlaceListView's view-model field after the view is constructed. injectMembers takes
 * one value from the provider and writes it straight into the public field. create wraps a
 * provider in a new injector. The static injectWorkPlaceListViewModel performs the write on its
 * own and can be called with any instance and value.
 */
package ru.gardetra.sbis.queue_list.work_place_list.presentation.view;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.queue_list.work_place_list.domain.command.WorkPlaceListFilter;
import ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace;

@DaggerGenerated
@QualifierMetadata
public final class WorkPlaceListView_MembersInjector implements MembersInjector<WorkPlaceListView> {
  /**
   * This provider is queried on every injectMembers call, so whether several views share one view
   * model depends on how the provider is bound.
   */
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, WorkPlaceListFilter, QueueWorkPlace>> workPlaceListViewModelProvider;

  public WorkPlaceListView_MembersInjector(
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, WorkPlaceListFilter, QueueWorkPlace>> workPlaceListViewModelProvider) {
    this.workPlaceListViewModelProvider = workPlaceListViewModelProvider;
  }

  public static MembersInjector<WorkPlaceListView> create(
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, WorkPlaceListFilter, QueueWorkPlace>> workPlaceListViewModelProvider) {
    return new WorkPlaceListView_MembersInjector(workPlaceListViewModelProvider);
  }

  @Override
  public void injectMembers(WorkPlaceListView instance) {
    injectWorkPlaceListViewModel(instance, workPlaceListViewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListView.workPlaceListViewModel")
  public static void injectWorkPlaceListViewModel(WorkPlaceListView instance,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, WorkPlaceListFilter, QueueWorkPlace> workPlaceListViewModel) {
    // Direct assignment works because the Kotlin property is a @JvmField. It overwrites whatever
    // value the field held before.
    instance.workPlaceListViewModel = workPlaceListViewModel;
  }
}
