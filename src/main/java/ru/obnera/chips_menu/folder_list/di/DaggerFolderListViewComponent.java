/*
 * Builds the folder list view's dependency graph. The builder collects four required inputs: the
 * parent ChipsMenuComponent, the params, the ViewModelStoreOwner and the start filter. Each input
 * is null-checked when set and checked for presence in build(). build() creates a new
 * FolderListViewModule and a component whose initialize() connects the providers in dependency
 * order. The events subject, chips menu wrapper, folder selections, mapper and list view model are
 * each made once per component through DoubleCheck. The ChipsMenuFilter is made again whenever it
 * is asked for.
 */
package ru.obnera.chips_menu.folder_list.di;

import androidx.lifecycle.ViewModelStoreOwner;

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
import ru.obnera.chips_menu.chips_menu.domain.command.EventType;
import ru.obnera.chips_menu.folder_list.domain.FolderListMapper;
import ru.obnera.chips_menu.folder_list.presentation.view.FolderListParams;
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem;
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter;
import ru.obnera.models.model.chips_menu_elements.FilterType;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.crud3.domain.Wrapper;
import ru.gardetra.sbis.service.generated.Collection;
import ru.gardetra.sbis.service.generated.Pagination;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFolderListViewComponent {
  // Returns a new builder on each call, so separate components never share builder state.
  public static FolderListViewComponent.Builder builder() {
    return new FolderListViewComponentBuilder();
  }

  public static final class FolderListViewComponentBuilder implements FolderListViewComponent.Builder {
    public ChipsMenuComponent component;

    public FolderListParams params;

    public ViewModelStoreOwner owner;

    public FilterType.ListFilter filter;

    @Override
    public FolderListViewComponentBuilder component(ChipsMenuComponent component) {
      // checkNotNull throws NullPointerException as soon as a null is passed. The checks in
      // build() therefore only catch setters that were never called.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public FolderListViewComponentBuilder startFilterType(FilterType.ListFilter filter) {
      this.filter = Preconditions.checkNotNull(filter);
      return this;
    }

    @Override
    public FolderListViewComponentBuilder params(FolderListParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public FolderListViewComponentBuilder viewModelStoreOwner(ViewModelStoreOwner owner) {
      this.owner = Preconditions.checkNotNull(owner);
      return this;
    }

    @Override
    public FolderListViewComponent build() {
      // Throws IllegalStateException naming the missing type. All four inputs are required, and
      // they are checked in this order.
      Preconditions.checkBuilderRequirement(component, ChipsMenuComponent.class);
      Preconditions.checkBuilderRequirement(params, FolderListParams.class);
      Preconditions.checkBuilderRequirement(owner, ViewModelStoreOwner.class);
      Preconditions.checkBuilderRequirement(filter, FilterType.ListFilter.class);
      // A new module per build, so no state held in the module is shared between components.
      return new FolderListViewComponentImpl(new FolderListViewModule(), component, params, owner, filter);
    }
  }

  public static final class FolderListViewComponentImpl implements FolderListViewComponent {
    public final FolderListViewComponentImpl folderListViewComponentImpl = this;

    public final FolderListViewModule folderListViewModule;

    public final FolderListParams params;

    public final FilterType.ListFilter startFilterType;

    /**
     * Set in initialize(). These fields stay null until the constructor has finished.
     */
    public Provider<FolderListParams> paramsProvider;

    public Provider<ViewModelStoreOwner> ownerProvider;

    public Provider<FilterType.ListFilter> filterProvider;

    public Provider<ChipsMenuFilter> provideChipsMenuFilterProvider;

    public Provider<Subject<EventType>> provideEventsProvider;

    public Provider<Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Object>>, ChipsMenuDataItem<Object>>> provideChipsMenuWrapperProvider;

    /**
     * A raw type, so getFolderSelections() has to cast the value it returns.
     */
    public Provider provideFolderSelectionsProvider;

    public Provider<FolderListMapper> provideFolderListMapperProvider;

    /**
     * A raw type, so getListComponentViewModel() has to cast the value it returns.
     */
    public Provider provideFolderListComponentViewModelProvider;

    public FolderListViewComponentImpl(FolderListViewModule folderListViewModuleParam,
        ChipsMenuComponent componentParam, FolderListParams paramsParam,
        ViewModelStoreOwner ownerParam, FilterType.ListFilter filterParam) {
      this.folderListViewModule = folderListViewModuleParam;
      // params and startFilterType are kept as fields so that getChipsMenuFilter() can call the
      // module directly.
      this.params = paramsParam;
      this.startFilterType = filterParam;
      // Runs last in the constructor, so every provider is set before any getter can be called.
      initialize(folderListViewModuleParam, componentParam, paramsParam, ownerParam, filterParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final FolderListViewModule folderListViewModuleParam,
        final ChipsMenuComponent componentParam, final FolderListParams paramsParam,
        final ViewModelStoreOwner ownerParam, final FilterType.ListFilter filterParam) {
      // InstanceFactory returns the same given object on every get(), so the owner, params and
      // filter are never copied or rebuilt.
      this.ownerProvider = InstanceFactory.create(ownerParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.filterProvider = InstanceFactory.create(filterParam);
      // Not wrapped in DoubleCheck. Each get() calls the module again, so the wrapper receives the
      // filter that exists when the wrapper is first built.
      this.provideChipsMenuFilterProvider = FolderListViewModule_ProvideChipsMenuFilterFactory.create(folderListViewModuleParam, paramsProvider, filterProvider);
      // DoubleCheck keeps the first value it creates. The wrapper and getEventsSubject() therefore
      // see one and the same subject.
      this.provideEventsProvider = DoubleCheck.provider(FolderListViewModule_ProvideEventsFactory.create(folderListViewModuleParam));
      // Must come after the filter, events and params providers are assigned, because create()
      // captures their current field values. Moving it above them would capture nulls.
      this.provideChipsMenuWrapperProvider = DoubleCheck.provider(FolderListViewModule_ProvideChipsMenuWrapperFactory.create(folderListViewModuleParam, provideChipsMenuFilterProvider, provideEventsProvider, paramsProvider));
      this.provideFolderSelectionsProvider = DoubleCheck.provider(FolderListViewModule_ProvideFolderSelectionsFactory.create(folderListViewModuleParam));
      // Depends on provideFolderSelectionsProvider, so it has to stay below it.
      this.provideFolderListMapperProvider = DoubleCheck.provider(FolderListViewModule_ProvideFolderListMapperFactory.create(folderListViewModuleParam, paramsProvider, provideFolderSelectionsProvider));
      // Assigned last because it uses the owner, wrapper, mapper and params providers. DoubleCheck
      // makes one view model per component.
      this.provideFolderListComponentViewModelProvider = DoubleCheck.provider(FolderListViewModule_ProvideFolderListComponentViewModelFactory.create(folderListViewModuleParam, ownerProvider, provideChipsMenuWrapperProvider, provideFolderListMapperProvider, paramsProvider));
    }

    @Override
    public ChipsMenuFilter getChipsMenuFilter() {
      // Calls the module's method directly on each call, using the stored params and start filter,
      // and does not reuse the value given to the wrapper.
      return FolderListViewModule_ProvideChipsMenuFilterFactory.provideChipsMenuFilter(folderListViewModule, params, startFilterType);
    }

    @Override
    public Subject<EventType> getEventsSubject() {
      // Returns the single memoized subject that is shared with the wrapper.
      return provideEventsProvider.get();
    }

    @Override
    public FolderListMapper getFolderListMapper() {
      return provideFolderListMapperProvider.get();
    }

    @Override
    public Subject getFolderSelections() {
      return (Subject) provideFolderSelectionsProvider.get();
    }

    @Override
    public ListComponentViewViewModel getListComponentViewModel() {
      // Returns the single view model built from the wrapper and mapper, cast from the raw
      // provider.
      return (ListComponentViewViewModel) provideFolderListComponentViewModelProvider.get();
    }
  }
}
