/*
 * Assembles the per-screen object graph for the modifier list. A Builder collects four required
 * inputs, and build() passes them, with a fresh ModifierListViewModule, to
 * ModifierListViewComponentImpl. The constructor wires every provider once, in initialize(). All
 * six module-backed bindings are wrapped in DoubleCheck, so each is created on its first get() and
 * then reused for the life of that component instance. The list view model injected into the
 * fragment comes from the same memoized provider that is handed to the presenter factory. Values
 * from the parent ModifierListComponent are fetched through two small adapter providers.
 */
package ru.gardetra.sbis.modifier_list.di.view;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.HashMap;
import java.util.UUID;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogUtilsProvider;
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.modifier_list.contract.internal.ModifierListInteractor;
import ru.gardetra.sbis.modifier_list.contract.internal.ModifierListRouter;
import ru.gardetra.sbis.modifier_list.contract.internal.ModifierListViewContract;
import ru.gardetra.sbis.modifier_list.di.ModifierListComponent;
import ru.gardetra.sbis.modifier_list.presentation.view.ModifierListFragment;
import ru.gardetra.sbis.modifier_list.presentation.view.ModifierListFragment_MembersInjector;
import ru.gardetra.sbis.saby_menu.generated.Frame;
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionFilter;
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionListItem;
import ru.gardetra.sbis.service.generated.PathModel;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
public final class DaggerModifierListViewComponent {
  private DaggerModifierListViewComponent() {
  }

  public static ModifierListViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ModifierListViewComponent.Builder {
    private ViewModelStoreOwner viewModelStoreOwner;

    private ModifierListParams params;

    private ModifierListComponent modifierListComponent;

    private AndroidComponent androidComponent;

    private Builder() {
    }

    @Override
    public Builder viewModelStoreOwner(ViewModelStoreOwner viewModelStoreOwner) {
      // Each setter throws NullPointerException on null, so build() only has to detect setters
      // that were never called.
      this.viewModelStoreOwner = Preconditions.checkNotNull(viewModelStoreOwner);
      return this;
    }

    @Override
    public Builder params(ModifierListParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder component(ModifierListComponent modifierListComponent) {
      this.modifierListComponent = Preconditions.checkNotNull(modifierListComponent);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public ModifierListViewComponent build() {
      // Required inputs are checked in this order, so with none set the IllegalStateException
      // reports ModifierListComponent. A new ModifierListViewModule is created on each build,
      // which gives every component its own module instance.
      Preconditions.checkBuilderRequirement(modifierListComponent, ModifierListComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(params, ModifierListParams.class);
      Preconditions.checkBuilderRequirement(viewModelStoreOwner, ViewModelStoreOwner.class);
      return new ModifierListViewComponentImpl(new ModifierListViewModule(), modifierListComponent, androidComponent, params, viewModelStoreOwner);
    }
  }

  public static final class ModifierListViewComponentImpl implements ModifierListViewComponent {
    /**
     * Kept as a plain field so that getParams() returns the builder's value directly, without
     * going through paramsProvider.
     */
    private final ModifierListParams params;

    private final ModifierListViewComponentImpl modifierListViewComponentImpl = this;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<ModifierListParams> paramsProvider;

    private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MenuCompositionFilter, MenuCompositionListItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> provideListViewModel$modifier_list_releaseProvider;

    private Provider<CatalogUtilsProvider> getCatalogUtilsProviderProvider;

    private Provider<ModifierListInteractor> provideInteractor$modifier_list_releaseProvider;

    private Provider<RouterProxy<ModifierListRouter>> provideRouterProxy$modifier_list_releaseProvider;

    private Provider<ResourceProvider> getResourceProviderProvider;

    private Provider<ModifierListViewContract.Presenter> providePresenter$modifier_list_releaseProvider;

    private Provider<AndroidComponent> androidComponentProvider;

    private Provider<ModifierListRouter> provideRouter$modifier_list_releaseProvider;

    private Provider<DependencyProvider<Frame>> provideMenuFrame$modifier_list_releaseProvider;

    private ModifierListViewComponentImpl(ModifierListViewModule modifierListViewModule,
        ModifierListComponent modifierListComponent, AndroidComponent androidComponent,
        ModifierListParams params, ViewModelStoreOwner viewModelStoreOwner) {
      this.params = params;

      initialize(modifierListViewModule, modifierListComponent, androidComponent, params, viewModelStoreOwner);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ModifierListViewModule modifierListViewModule,
        final ModifierListComponent modifierListComponent, final AndroidComponent androidComponent,
        final ModifierListParams params, final ViewModelStoreOwner viewModelStoreOwner) {
      // Wraps the builder inputs as providers that always return the given instance. They must
      // exist before any factory below reads them.
      this.viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwner);
      this.paramsProvider = InstanceFactory.create(params);
      // Order matters here. Each create() copies the provider fields as they are at that moment,
      // so a dependency assigned after its consumer would be passed in as null. For example,
      // getCatalogUtilsProviderProvider is set before the menu-frame factory that takes it, and
      // the menu frame is set before the interactor.
      this.provideListViewModel$modifier_list_releaseProvider = DoubleCheck.provider(ModifierListViewModule_ProvideListViewModel$modifier_list_releaseFactory.create(modifierListViewModule, viewModelStoreOwnerProvider, paramsProvider));
      this.provideRouterProxy$modifier_list_releaseProvider = DoubleCheck.provider(ModifierListViewModule_ProvideRouterProxy$modifier_list_releaseFactory.create(modifierListViewModule));
      // Unscoped: every get() asks the parent ModifierListComponent again.
      this.getCatalogUtilsProviderProvider = new GetCatalogUtilsProviderProvider(modifierListComponent);
      this.provideMenuFrame$modifier_list_releaseProvider = DoubleCheck.provider(ModifierListViewModule_ProvideMenuFrame$modifier_list_releaseFactory.create(modifierListViewModule, paramsProvider, getCatalogUtilsProviderProvider));
      this.provideInteractor$modifier_list_releaseProvider = DoubleCheck.provider(ModifierListViewModule_ProvideInteractor$modifier_list_releaseFactory.create(modifierListViewModule, provideMenuFrame$modifier_list_releaseProvider));
      this.getResourceProviderProvider = new GetResourceProviderProvider(modifierListComponent);
      // The presenter takes six providers, all assigned above. The list view model provider here
      // is the same one used to inject the fragment.
      this.providePresenter$modifier_list_releaseProvider = DoubleCheck.provider(ModifierListViewModule_ProvidePresenter$modifier_list_releaseFactory.create(modifierListViewModule, provideRouterProxy$modifier_list_releaseProvider, provideInteractor$modifier_list_releaseProvider, paramsProvider, getResourceProviderProvider, getCatalogUtilsProviderProvider, provideListViewModel$modifier_list_releaseProvider));
      this.androidComponentProvider = InstanceFactory.create(androidComponent);
      // The router is built last and takes nothing from the presenter chain, only the Android
      // component and the params.
      this.provideRouter$modifier_list_releaseProvider = DoubleCheck.provider(ModifierListViewModule_ProvideRouter$modifier_list_releaseFactory.create(modifierListViewModule, androidComponentProvider, paramsProvider));

    }

    @Override
    public void inject(ModifierListFragment fragment) {
      // Only the list view model is injected. Fragments injected by the same component receive the
      // same instance, because the provider is memoized.
      injectModifierListFragment(fragment);
    }

    @Override
    public ModifierListParams getParams() {
      return params;
    }

    @Override
    public ModifierListViewContract.Presenter getPresenter() {
      // The first call creates the presenter and caches it. Later calls return that same instance.
      return providePresenter$modifier_list_releaseProvider.get();
    }

    @Override
    public ModifierListRouter getRouter() {
      // Memoized like the presenter. Its wiring uses only the Android component and the params, so
      // the router and the presenter can be requested in either order.
      return provideRouter$modifier_list_releaseProvider.get();
    }

    private ModifierListFragment injectModifierListFragment(ModifierListFragment instance) {
      ModifierListFragment_MembersInjector.injectListViewModel(instance, provideListViewModel$modifier_list_releaseProvider.get());
      return instance;
    }

    /**
     * Adapts the parent component's accessor to a Provider and throws NullPointerException if the
     * parent returns null. No value is cached here.
     */
    public static final class GetCatalogUtilsProviderProvider implements Provider<CatalogUtilsProvider> {
      private final ModifierListComponent modifierListComponent;

      public GetCatalogUtilsProviderProvider(ModifierListComponent modifierListComponent) {
        this.modifierListComponent = modifierListComponent;
      }

      @Override
      public CatalogUtilsProvider get() {
        return Preconditions.checkNotNullFromComponent(modifierListComponent.getCatalogUtilsProvider());
      }
    }

    /**
     * Uses the same adapter pattern for the resource provider, delegating to the parent on each
     * get().
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final ModifierListComponent modifierListComponent;

      public GetResourceProviderProvider(ModifierListComponent modifierListComponent) {
        this.modifierListComponent = modifierListComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(modifierListComponent.getResourceProvider());
      }
    }
  }
}
