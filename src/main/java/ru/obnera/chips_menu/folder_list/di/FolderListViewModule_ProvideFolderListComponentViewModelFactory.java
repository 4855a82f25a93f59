/*
 * Supplies the folder-list ListComponentViewViewModel to Dagger by handing four resolved inputs to
 * FolderListViewModule.provideFolderListComponentViewModel. A container calls create once with the
 * module instance and four providers, then calls get whenever it needs the view model. Each get
 * pulls one value from every provider and passes them to the static method, which rejects a null
 * result. The factory caches nothing, so each get runs the module method again unless the caller
 * wraps the factory in a caching provider.
 */
package ru.obnera.chips_menu.folder_list.di;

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
import ru.obnera.chips_menu.folder_list.domain.FolderListMapper;
import ru.obnera.chips_menu.folder_list.presentation.view.FolderListParams;
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem;
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.crud3.domain.Wrapper;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.Collection;
import ru.gardetra.sbis.service.generated.Pagination;

@ScopeMetadata("ru.obnera.chips_menu.folder_list.di.FolderListViewScope")
@QualifierMetadata
@DaggerGenerated
public final class FolderListViewModule_ProvideFolderListComponentViewModelFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ChipsMenuFilter, ChipsMenuDataItem<Object>>> {
  /**
   * Module instance whose method actually builds the view model; the factory only forwards
   * arguments to it and adds the null check.
   */
  public final FolderListViewModule module;

  public final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  /**
   * Supplies the wrapper through which the view model reads chips-menu collection data; its full
   * generic type must match the parameter of the module method exactly.
   */
  public final Provider<Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Object>>, ChipsMenuDataItem<Object>>> wrapperProvider;

  public final Provider<FolderListMapper> mapperProvider;

  public final Provider<FolderListParams> paramsProvider;

  public FolderListViewModule_ProvideFolderListComponentViewModelFactory(
      FolderListViewModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Object>>, ChipsMenuDataItem<Object>>> wrapperProvider,
      Provider<FolderListMapper> mapperProvider, Provider<FolderListParams> paramsProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.wrapperProvider = wrapperProvider;
    this.mapperProvider = mapperProvider;
    this.paramsProvider = paramsProvider;
  }

  /**
   * Each call resolves all four providers in argument order (owner, wrapper, mapper, params), so
   * any provider that builds fresh values will build them again here.
   */
  @Override
  public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ChipsMenuFilter, ChipsMenuDataItem<Object>> get(
      ) {
    return provideFolderListComponentViewModel(module, viewModelStoreOwnerProvider.get(), wrapperProvider.get(), mapperProvider.get(), paramsProvider.get());
  }

  /**
   * Static creation point the container uses instead of the constructor; it only stores the
   * providers and calls none of them, so nothing is built until get.
   */
  public static FolderListViewModule_ProvideFolderListComponentViewModelFactory create(
      FolderListViewModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Object>>, ChipsMenuDataItem<Object>>> wrapperProvider,
      Provider<FolderListMapper> mapperProvider, Provider<FolderListParams> paramsProvider) {
    return new FolderListViewModule_ProvideFolderListComponentViewModelFactory(module, viewModelStoreOwnerProvider, wrapperProvider, mapperProvider, paramsProvider);
  }

  /**
   * Can be called directly with ready-made values, bypassing the providers, and gives the same
   * null check as get.
   */
  public static ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ChipsMenuFilter, ChipsMenuDataItem<Object>> provideFolderListComponentViewModel(
      FolderListViewModule module, ViewModelStoreOwner viewModelStoreOwner,
      Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Object>>, ChipsMenuDataItem<Object>> wrapper,
      FolderListMapper mapper, FolderListParams param) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing view model fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(module.provideFolderListComponentViewModel(viewModelStoreOwner, wrapper, mapper, param));
  }
}
