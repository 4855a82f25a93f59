/*
 * Creates the list view model for the modifier-list screen by passing a ViewModelStoreOwner and
 * the screen's ModifierListParams to the module's provideListViewModel$brand. get() resolves both
 * dependencies from their providers at call time. The static create() lets the component build the
 * factory. The static provideListViewModel$modifier_list_release() lets other code call the module
 * method directly, with the null check applied. In DaggerModifierListViewComponent both inputs
 * come from InstanceFactory providers holding the builder's values, and this factory is memoized
 * there. The fragment's injection and the presenter factory therefore share one memoized provider.
 */
package ru.gardetra.sbis.modifier_list.di.view;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionFilter;
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionListItem;
import ru.gardetra.sbis.service.generated.PathModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.modifier_list.di.view.ModifierListViewScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifierListViewModule_ProvideListViewModel$modifier_list_releaseFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MenuCompositionFilter, MenuCompositionListItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> {
  private final ModifierListViewModule module;

  // Supplies the owner passed to the module. In the view component it returns the instance given
  // to the builder.
  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  // Supplies the screen parameters. In the view component this is the same params object that
  // getParams() returns.
  private final Provider<ModifierListParams> paramsProvider;

  public ModifierListViewModule_ProvideListViewModel$modifier_list_releaseFactory(
      ModifierListViewModule module, Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<ModifierListParams> paramsProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MenuCompositionFilter, MenuCompositionListItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> get(
      ) {
    // Both providers are read on each call. Repeated get() calls on an unwrapped factory would ask
    // the module again each time.
    return provideListViewModel$modifier_list_release(module, viewModelStoreOwnerProvider.get(), paramsProvider.get());
  }

  public static ModifierListViewModule_ProvideListViewModel$modifier_list_releaseFactory create(
      ModifierListViewModule module, Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<ModifierListParams> paramsProvider) {
    return new ModifierListViewModule_ProvideListViewModel$modifier_list_releaseFactory(module, viewModelStoreOwnerProvider, paramsProvider);
  }

  public static ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MenuCompositionFilter, MenuCompositionListItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> provideListViewModel$modifier_list_release(
      ModifierListViewModule instance, ViewModelStoreOwner viewModelStoreOwner,
      ModifierListParams params) {
    // Throws NullPointerException if the module returns null, so callers never receive a missing
    // view model.
    return Preconditions.checkNotNullFromProvides(instance.provideListViewModel$brand(viewModelStoreOwner, params));
  }
}
