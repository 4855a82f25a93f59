/*
 * Supplies the folder-list panel's ListComponentViewViewModel to Dagger. It delegates to
 * FolderListPanelModule.provideFolderListComponentViewModel, passing a view model store owner, the
 * chips-menu data wrapper and an item mapper. Unlike the folder-list factory, it takes no params
 * provider, and it accepts the mapper as a general ItemInSectionMapper from chips-menu data items
 * to list items. The panel component wraps it in DoubleCheck, so the three providers are read only
 * on the first request. The factory itself caches nothing, and the static method can also be
 * called directly with ready-made values.
 */
package ru.obnera.chips_menu.folder_list_panel.di;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.collections.IndexedValue;

import ru.evlaria.clients.common.generated.ChipsMenuAnchor;
import ru.evlaria.clients.common.generated.ChipsMenuItem;
import ru.obnera.chips_menu.chips_menu.domain.command.ChipsMenuCollectionObserver;
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem;
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper;
import ru.gardetra.sbis.crud3.domain.Wrapper;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.Collection;
import ru.gardetra.sbis.service.generated.Pagination;

@ScopeMetadata("ru.obnera.chips_menu.folder_list_panel.di.FolderListPanelScope")
@QualifierMetadata
@DaggerGenerated
public final class FolderListPanelModule_ProvideFolderListComponentViewModelFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ChipsMenuFilter, ChipsMenuDataItem<Object>>> {
  public final FolderListPanelModule module;

  /**
   * Owner passed to the module, presumably for scoping the view model; here it comes from the
   * builder input, so one owner serves the whole component.
   */
  public final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  public final Provider<Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Object>>, ChipsMenuDataItem<Object>>> wrapperProvider;

  /**
   * Converts chips-menu data items into list items placed in sections; the panel component
   * supplies a cached mapper bound to its shared folder-click subject.
   */
  public final Provider<ItemInSectionMapper<ChipsMenuDataItem<Object>, Item<?, ? extends RecyclerView.ViewHolder>>> mapperProvider;

  public FolderListPanelModule_ProvideFolderListComponentViewModelFactory(
      FolderListPanelModule module, Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Object>>, ChipsMenuDataItem<Object>>> wrapperProvider,
      Provider<ItemInSectionMapper<ChipsMenuDataItem<Object>, Item<?, ? extends RecyclerView.ViewHolder>>> mapperProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.wrapperProvider = wrapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ChipsMenuFilter, ChipsMenuDataItem<Object>> get(
      ) {
    // Providers are resolved left to right (owner, wrapper, mapper), so a wrapper or mapper that
    // is not yet cached is built during this call.
    return provideFolderListComponentViewModel(module, viewModelStoreOwnerProvider.get(), wrapperProvider.get(), mapperProvider.get());
  }

  /**
   * Static creation point used by DaggerFolderListPanelComponent.initialize; it stores the
   * providers without calling them, so the wrapper and mapper are not built yet.
   */
  public static FolderListPanelModule_ProvideFolderListComponentViewModelFactory create(
      FolderListPanelModule module, Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Object>>, ChipsMenuDataItem<Object>>> wrapperProvider,
      Provider<ItemInSectionMapper<ChipsMenuDataItem<Object>, Item<?, ? extends RecyclerView.ViewHolder>>> mapperProvider) {
    return new FolderListPanelModule_ProvideFolderListComponentViewModelFactory(module, viewModelStoreOwnerProvider, wrapperProvider, mapperProvider);
  }

  public static ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ChipsMenuFilter, ChipsMenuDataItem<Object>> provideFolderListComponentViewModel(
      FolderListPanelModule module, ViewModelStoreOwner viewModelStoreOwner,
      Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Object>>, ChipsMenuDataItem<Object>> wrapper,
      ItemInSectionMapper<ChipsMenuDataItem<Object>, Item<?, ? extends RecyclerView.ViewHolder>> mapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing view model fails at this point and not inside the component's cached provider later.
    return Preconditions.checkNotNullFromProvides(module.provideFolderListComponentViewModel(viewModelStoreOwner, wrapper, mapper));
  }
}
