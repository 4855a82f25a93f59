/*
 * Sets the queueListViewModel field of a QueueListView from a stored provider. The constructor and
 * create() only keep the provider. injectMembers asks it for a value on each call and passes that
 * value to the static setter, which other code can also call with a view model it already holds.
 */
package ru.gardetra.sbis.queue_list.queue_list.presentation.view;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem;
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueuesListFilter;

@DaggerGenerated
@QualifierMetadata
public final class QueueListView_MembersInjector implements MembersInjector<QueueListView> {
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, QueuesListFilter, QueueCollectionItem>> queueListViewModelProvider;

  public QueueListView_MembersInjector(
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, QueuesListFilter, QueueCollectionItem>> queueListViewModelProvider) {
    this.queueListViewModelProvider = queueListViewModelProvider;
  }

  public static MembersInjector<QueueListView> create(
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, QueuesListFilter, QueueCollectionItem>> queueListViewModelProvider) {
    return new QueueListView_MembersInjector(queueListViewModelProvider);
  }

  @Override
  public void injectMembers(QueueListView instance) {
    // Calls get() once per injection, so whether two views receive the same view model depends on
    // how the provider was bound, not on this class.
    injectQueueListViewModel(instance, queueListViewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.queue_list.queue_list.presentation.view.QueueListView.queueListViewModel")
  public static void injectQueueListViewModel(QueueListView instance,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, QueuesListFilter, QueueCollectionItem> queueListViewModel) {
    // Writes the field directly, so the field must stay non-private and visible in this package;
    // any earlier value is overwritten.
    instance.queueListViewModel = queueListViewModel;
  }
}
