/*
 * Fills the list view model field of ModifierListFragment. injectMembers pulls one value from the
 * provider and passes it to the static injectListViewModel, which assigns the field directly.
 * Because the field is written as a plain assignment, it has to stay visible to this package, and
 * every injectMembers call overwrites whatever the fragment held before.
 */
package ru.gardetra.sbis.modifier_list.presentation.view;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionFilter;
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionListItem;
import ru.gardetra.sbis.service.generated.PathModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifierListFragment_MembersInjector implements MembersInjector<ModifierListFragment> {
  // Same key as the presenter factory's list view model provider, so the fragment and the
  // presenter are both fed from one binding.
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MenuCompositionFilter, MenuCompositionListItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> listViewModelProvider;

  public ModifierListFragment_MembersInjector(
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MenuCompositionFilter, MenuCompositionListItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> listViewModelProvider) {
    this.listViewModelProvider = listViewModelProvider;
  }

  public static MembersInjector<ModifierListFragment> create(
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MenuCompositionFilter, MenuCompositionListItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> listViewModelProvider) {
    return new ModifierListFragment_MembersInjector(listViewModelProvider);
  }

  @Override
  public void injectMembers(ModifierListFragment instance) {
    // The value is resolved at injection time, not at construction, so the provider is asked once
    // for each fragment injection.
    injectListViewModel(instance, listViewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.modifier_list.presentation.view.ModifierListFragment.listViewModel")
  public static void injectListViewModel(ModifierListFragment instance,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MenuCompositionFilter, MenuCompositionListItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> listViewModel) {
    // The cast goes through the raw type because the field is declared with Item<? extends Object,
    // ...>. That means the same as Item<?, ...> but is written differently as a generic type. The
    // object itself is not converted.
    instance.listViewModel = (ListComponentViewViewModel<ItemWithSection<Item<? extends Object, ? extends RecyclerView.ViewHolder>>, MenuCompositionFilter, MenuCompositionListItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>) (ListComponentViewViewModel) listViewModel;
  }
}
