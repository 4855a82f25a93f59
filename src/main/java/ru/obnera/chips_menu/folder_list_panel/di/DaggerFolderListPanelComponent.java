/*
 * Assembles the folder-list panel's object graph with Dagger. A builder collects three required
 * inputs, and the component built from them wires a chain of providers from those inputs to the
 * list view model. The params feed the chips-menu filter and the filter feeds the data wrapper. A
 * folder-click subject feeds the item mapper, and the owner, wrapper and mapper together feed the
 * view model. The wrapper, click subject, mapper and view model are cached per component instance,
 * while getChipsMenuFilter asks the module for a filter on every call.
 */
package ru.obnera.chips_menu.folder_list_panel.di;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.Subject;

import kotlin.collections.IndexedValue;

import ru.evlaria.clients.common.generated.ChipsMenuAnchor;
import ru.evlaria.clients.common.generated.ChipsMenuItem;
import ru.obnera.chips_menu.chips_menu.di.ChipsMenuComponent;
import ru.obnera.chips_menu.chips_menu.domain.command.ChipsMenuCollectionObserver;
import ru.obnera.declaration.feature.chips_menu.ui.FolderListPanelParams;
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem;
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter;
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper;
import ru.gardetra.sbis.crud3.domain.Wrapper;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.Collection;
import ru.gardetra.sbis.service.generated.Pagination;

@DaggerGenerated
public final class DaggerFolderListPanelComponent {
  /**
   * Returns a new builder; each build() on it creates a separate component with its own module and
   * its own cached objects.
   */
  public static FolderListPanelComponent.Builder builder() {
    return new FolderListPanelComponentBuilder();
  }

  public static final class FolderListPanelComponentBuilder implements FolderListPanelComponent.Builder {
    public ChipsMenuComponent component;

    public FolderListPanelParams params;

    public ViewModelStoreOwner viewModelStoreOwner;

    @Override
    public FolderListPanelComponentBuilder component(ChipsMenuComponent component) {
      // Null is rejected as soon as the setter is called, so the error points at the caller that
      // passed it rather than at build.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public FolderListPanelComponentBuilder params(FolderListPanelParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public FolderListPanelComponentBuilder viewModelStoreOwner(
        ViewModelStoreOwner viewModelStoreOwner) {
      this.viewModelStoreOwner = Preconditions.checkNotNull(viewModelStoreOwner);
      return this;
    }

    @Override
    public FolderListPanelComponent build() {
      // All three setters must be called before build; checkBuilderRequirement throws an
      // IllegalStateException that names the type that was never set.
      Preconditions.checkBuilderRequirement(component, ChipsMenuComponent.class);
      Preconditions.checkBuilderRequirement(params, FolderListPanelParams.class);
      Preconditions.checkBuilderRequirement(viewModelStoreOwner, ViewModelStoreOwner.class);
      // A new FolderListPanelModule is created on each build, so no module state is shared between
      // components.
      return new FolderListPanelComponentImpl(new FolderListPanelModule(), component, params, viewModelStoreOwner);
    }
  }

  public static final class FolderListPanelComponentImpl implements FolderListPanelComponent {
    public final FolderListPanelModule module;

    public final FolderListPanelParams params;

    public final FolderListPanelComponentImpl self = this;

    public Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    public Provider<FolderListPanelParams> paramsProvider;

    /**
     * Unscoped: every get asks the module again, but the wrapper is cached and keeps only the
     * single filter it received when it was first built.
     */
    public Provider<ChipsMenuFilter> chipsMenuFilterProvider;

    public Provider<Subject<ChipsMenuFolderItem>> folderClicksProvider;

    public Provider<Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Object>>, ChipsMenuDataItem<Object>>> chipsMenuWrapperProvider;

    public Provider<ItemInSectionMapper<ChipsMenuDataItem<Object>, Item<?, ? extends RecyclerView.ViewHolder>>> folderListMapperProvider;

    public Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ChipsMenuFilter, ChipsMenuDataItem<Object>>> folderListComponentViewModelProvider;

    public FolderListPanelComponentImpl(FolderListPanelModule folderListPanelModuleParam,
        ChipsMenuComponent component, FolderListPanelParams params,
        ViewModelStoreOwner viewModelStoreOwnerParam) {
      this.module = folderListPanelModuleParam;
      this.params = params;
      initialize(folderListPanelModuleParam, component, params, viewModelStoreOwnerParam);
    }

    /**
     * Order matters here: each create call captures the provider currently held in a field, so a
     * provider must be assigned before any provider that takes it as input, or null would be
     * captured.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final FolderListPanelModule folderListPanelModuleParam,
        final ChipsMenuComponent component, final FolderListPanelParams params,
        final ViewModelStoreOwner viewModelStoreOwnerParam) {
      // InstanceFactory lets the builder inputs, already null-checked, be passed where providers
      // are expected; each get returns that same object.
      this.viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwnerParam);
      this.paramsProvider = InstanceFactory.create(params);
      this.chipsMenuFilterProvider = FolderListPanelModule_ProvideChipsMenuFilterFactory.create(folderListPanelModuleParam, paramsProvider);
      // DoubleCheck builds the wrapper lazily on the first get and then returns the same instance,
      // so every consumer in this component shares one wrapper.
      this.chipsMenuWrapperProvider = DoubleCheck.provider(FolderListPanelModule_ProvideChipsMenuWrapperFactory.create(folderListPanelModuleParam, chipsMenuFilterProvider));
      this.folderClicksProvider = DoubleCheck.provider(FolderListPanelModule_ProvideFolderClicksFactory.create(folderListPanelModuleParam));
      // The mapper receives the same cached subject that getFolderClicks returns, so the mapper
      // and callers of getFolderClicks hold one shared subject instance.
      this.folderListMapperProvider = DoubleCheck.provider(FolderListPanelModule_ProvideFolderListPanelMapperFactory.create(folderListPanelModuleParam, folderClicksProvider));
      // Cached as well, so repeated getListComponentViewModel calls on one component return the
      // same view model built from the shared wrapper and mapper.
      this.folderListComponentViewModelProvider = DoubleCheck.provider(FolderListPanelModule_ProvideFolderListComponentViewModelFactory.create(folderListPanelModuleParam, viewModelStoreOwnerProvider, chipsMenuWrapperProvider, folderListMapperProvider));
    }

    @Override
    public Subject<ChipsMenuFolderItem> getFolderClicks() {
      return folderClicksProvider.get();
    }

    @Override
    public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ChipsMenuFilter, ChipsMenuDataItem<Object>> getListComponentViewModel(
        ) {
      return folderListComponentViewModelProvider.get();
    }

    @Override
    public ChipsMenuFilter getChipsMenuFilter() {
      // Calls the module directly with the stored params instead of using chipsMenuFilterProvider;
      // each call yields whatever the module returns on that call, which need not be the filter
      // the wrapper was built with.
      return FolderListPanelModule_ProvideChipsMenuFilterFactory.provideChipsMenuFilter(FolderListPanelComponentImpl.this.module, FolderListPanelComponentImpl.this.params);
    }
  }
}
