/*
 * Supplies the chips-menu data wrapper to Dagger by passing a filter from filterProvider to
 * FolderListPanelModule.provideChipsMenuWrapper. The container obtains it through create. In
 * DaggerFolderListPanelComponent it is wrapped in DoubleCheck, so get runs at most once per
 * component. On its own the factory caches nothing: each get draws a filter and asks the module
 * again.
 */
package ru.obnera.chips_menu.folder_list_panel.di;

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
import ru.gardetra.sbis.crud3.domain.Wrapper;
import ru.gardetra.sbis.service.generated.Collection;
import ru.gardetra.sbis.service.generated.Pagination;

@ScopeMetadata("ru.obnera.chips_menu.folder_list_panel.di.FolderListPanelScope")
@QualifierMetadata
@DaggerGenerated
public final class FolderListPanelModule_ProvideChipsMenuWrapperFactory implements Factory<Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Object>>, ChipsMenuDataItem<Object>>> {
  public final FolderListPanelModule module;

  /**
   * Source of the filter the wrapper is built with; it is read only inside get, not when the
   * factory is created.
   */
  public final Provider<ChipsMenuFilter> filterProvider;

  public FolderListPanelModule_ProvideChipsMenuWrapperFactory(FolderListPanelModule module,
      Provider<ChipsMenuFilter> filterProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
  }

  @Override
  public Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Object>>, ChipsMenuDataItem<Object>> get(
      ) {
    // The filter is resolved on every call, so with an unscoped filter provider each wrapper built
    // gets a filter from a fresh module call.
    return provideChipsMenuWrapper(module, filterProvider.get());
  }

  /**
   * Stores the module and provider without calling either; nothing is built until get.
   */
  public static FolderListPanelModule_ProvideChipsMenuWrapperFactory create(
      FolderListPanelModule module, Provider<ChipsMenuFilter> filterProvider) {
    return new FolderListPanelModule_ProvideChipsMenuWrapperFactory(module, filterProvider);
  }

  public static Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Object>>, ChipsMenuDataItem<Object>> provideChipsMenuWrapper(
      FolderListPanelModule module, ChipsMenuFilter filter) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null wrapper fails here, before any view model receives it.
    return Preconditions.checkNotNullFromProvides(module.provideChipsMenuWrapper(filter));
  }
}
