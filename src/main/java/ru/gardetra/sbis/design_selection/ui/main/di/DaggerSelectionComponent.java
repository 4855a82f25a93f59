/*
 * Builds the object graph behind one selection screen with Dagger. The nested Factory checks its
 * five arguments and creates a SelectionComponentImpl with fresh SelectionModule and
 * SelectionDependenciesModule instances. The constructor stores the values that some getters use
 * directly, then calls initialize, which wires each provider field to the providers it depends on.
 * The fragment, config and dependencies-factory provider passed to create are the roots that every
 * binding is derived from. Getters call get() on a provider, and DoubleCheck-wrapped providers
 * build their object on the first call and return that same object afterwards.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig;
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId;
import ru.gardetra.sbis.crud3.view.StubFactory;
import ru.gardetra.sbis.design_selection.contract.SelectionDependenciesFactory;
import ru.gardetra.sbis.design_selection.contract.customization.SelectionCustomization;
import ru.gardetra.sbis.design_selection.contract.customization.SelectionStrings;
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemClickDelegate;
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemsCustomization;
import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.adapter.SelectedItemsAdapter;
import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.listener.SelectedItemClickListener;
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectableItemsCustomization;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory;
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelper;
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract;
import ru.gardetra.sbis.design_selection.contract.listeners.SelectionResultListener;
import ru.gardetra.sbis.design_selection.domain.SelectionControllerHolder;
import ru.gardetra.sbis.design_selection.domain.completion.button.DoneButtonViewModelFactory_Factory;
import ru.gardetra.sbis.design_selection.domain.list.SelectionModeProvider;
import ru.gardetra.sbis.design_selection.domain.list.SelectionPageSizeHelper;
import ru.gardetra.sbis.design_selection.ui.main.router.SelectionRouter;
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper;
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionTypeStore;
import ru.gardetra.sbis.design_selection.ui.main.vm.SelectionViewModel;
import ru.gardetra.sbis.design_selection.ui.main.vm.SelectionViewModelFactory;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionHostViewModel;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data.DoneButtonDelegate;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data.SelectionSegmentControlDelegate;

/**
 * Entry point only: the private constructor prevents instances, and callers obtain components
 * through factory().
 */
@DaggerGenerated
public final class DaggerSelectionComponent {
  private DaggerSelectionComponent() {
  }

  /**
   * Returns a new Factory on each call; the Factory holds no state, so every instance creates
   * components the same way.
   */
  public static SelectionComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SelectionComponent.Factory {
    private Factory() {
    }

    /**
     * Each call yields an independent component with its own module instances, so scoped objects
     * are never shared between two components, even for the same fragment.
     */
    @Override
    public SelectionComponent create(Fragment fragment, int routerContainerId, boolean autoHideKeyboard,
        SelectionConfig config, SelectionDependenciesFactory.Provider<?, ?> dependenciesFactory) {
      Preconditions.checkNotNull(fragment);
      // routerContainerId and autoHideKeyboard are primitives here and are boxed to Integer and
      // Boolean when passed to the constructor below.
      Preconditions.checkNotNull(routerContainerId);
      Preconditions.checkNotNull(autoHideKeyboard);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(dependenciesFactory);
      return new SelectionComponentImpl(new SelectionModule(), new SelectionDependenciesModule(), fragment, routerContainerId, autoHideKeyboard, config, dependenciesFactory);
    }
  }

  /**
   * Holds one provider field per binding; the provider fields are assigned only in initialize, and
   * each getter reads one of them or calls a module directly.
   */
  public static final class SelectionComponentImpl implements SelectionComponent {
    /**
     * Kept as a field because getRouter calls the module directly instead of going through a
     * provider.
     */
    private final SelectionModule selectionModule;

    private final SelectionConfig config;

    private final Fragment fragment;

    /**
     * Stored boxed and handed to the router module method on every getRouter call.
     */
    private final Integer routerContainerId;

    private final SelectionComponentImpl selectionComponentImpl = this;

    /**
     * Provider fields for the create arguments wrap a fixed value through InstanceFactory, so
     * get() always returns the object given to create.
     */
    private Provider<Fragment> fragmentProvider;

    private Provider<Boolean> autoHideKeyboardProvider;

    private Provider<SelectionConfig> configProvider;

    private Provider<SelectedItemClickListener<SelectionItem>> provideSelectedItemClickListenerProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() calls the module's context method again; the
     * scoped bindings that take it read it only when they are first built.
     */
    private Provider<Context> provideApplicationContextProvider;

    /**
     * Holds the wildcard-typed argument from create; the binding below turns it into the typed
     * provider the other dependency bindings use.
     */
    private Provider<SelectionDependenciesFactory.Provider<?, ?>> dependenciesProvider;

    private Provider<SelectionDependenciesFactory.Provider<SelectionItem, SelectionConfig>> providerSelectionDependenciesFactoryProvider;

    private Provider<SelectionFilterHelper> provideSelectionFilterHelperProvider;

    private Provider<SelectionDependenciesFactory<SelectionItem>> provideSelectionDependenciesFactoryProvider;

    private Provider<HeaderButtonContract<SelectionItem, FragmentActivity>> provideHeaderButtonContractProvider;

    private Provider<SelectionRulesHelper> provideSelectionRulesHelperProvider;

    private Provider<SelectionSegmentControlDelegate<SelectionItem>> provideSelectionSegmentControlViewModelProvider;

    private Provider<SelectionTypeStore> provideSelectionTypeStoreProvider;

    private Provider<DoneButtonDelegate<SelectionItem>> provideDoneButtonViewModelProvider;

    private Provider<SelectionViewModelFactory> provideViewModelFactoryProvider;

    /**
     * Feeds both the host view model binding and the content delegate binding, so within one
     * component both are derived from the same SelectionViewModel instance.
     */
    private Provider<SelectionViewModel<SelectionItem>> provideViewModelProvider;

    private Provider<SelectionHostViewModel<SelectionItem>> provideSelectionHostViewModelProvider;

    private Provider<SelectionContentDelegate<SelectionItem>> provideSelectionContentDelegateProvider;

    private Provider<SelectionModeProvider> provideSelectionModeProvider;

    private Provider<SelectionPageSizeHelper> providePageSizeHelperProvider;

    private Provider<SelectionControllerHolder.Factory> provideSelectionControllerHolderFactoryProvider;

    private Provider<SelectionControllerHolder> provideSelectionControllerHolderProvider;

    private Provider<SelectionFilterFactory<Object, SelectionItemId>> provideFilterFactoryProvider;

    private Provider<SelectionResultListener<SelectionItem, FragmentActivity>> provideSelectionResultListenerProvider;

    private Provider<SelectionStrings> provideSelectorStringsProvider;

    /**
     * No getter exposes this binding; it only feeds the list-items and selected-items
     * customization bindings.
     */
    private Provider<SelectionCustomization<SelectionItem>> provideSelectionCustomizationProvider;

    private Provider<SelectableItemsCustomization<SelectionItem>> provideListItemsCustomizationProvider;

    private Provider<SelectedItemClickDelegate> provideSelectedItemClickDelegateProvider;

    private Provider<SelectedItemsCustomization<SelectionItem>> provideSelectedItemsCustomizationProvider;

    private Provider<SelectedItemsAdapter> provideSelectedItemsAdapterProvider;

    private Provider<StubFactory> provideStubFactoryProvider;

    /**
     * Private and reached only through Factory.create, which has already rejected null arguments.
     */
    private SelectionComponentImpl(SelectionModule selectionModuleParam,
        SelectionDependenciesModule selectionDependenciesModuleParam, Fragment fragmentParam,
        Integer routerContainerIdParam, Boolean autoHideKeyboardParam, SelectionConfig configParam,
        SelectionDependenciesFactory.Provider<?, ?> dependenciesFactoryParam) {
      this.selectionModule = selectionModuleParam;
      this.fragment = fragmentParam;
      this.routerContainerId = routerContainerIdParam;
      this.config = configParam;
      // The provider fields stay null until this returns, so all wiring happens inside the
      // constructor before any getter can run.
      initialize(selectionModuleParam, selectionDependenciesModuleParam, fragmentParam, routerContainerIdParam, autoHideKeyboardParam, configParam, dependenciesFactoryParam);

    }

    @Override
    public SelectionHostViewModel<SelectionItem> getSelectionHostVM() {
      // The first call triggers the chain of config, fragment, view model factory and view model;
      // later calls return the cached host view model.
      return provideSelectionHostViewModelProvider.get();
    }

    @Override
    public SelectionContentDelegate<SelectionItem> getSelectionContentDelegate() {
      return provideSelectionContentDelegateProvider.get();
    }

    @Override
    public SelectionPageSizeHelper getPageSizeHelper() {
      return providePageSizeHelperProvider.get();
    }

    @Override
    public SelectionConfig getConfig() {
      // Returned as passed to create, with no provider involved.
      return config;
    }

    @Override
    public HeaderButtonContract<SelectionItem, FragmentActivity> getHeaderButtonContract() {
      return provideHeaderButtonContractProvider.get();
    }

    @Override
    public SelectionControllerHolder getControllerHolder() {
      return provideSelectionControllerHolderProvider.get();
    }

    @Override
    public SelectionRouter getRouter() {
      // Bypasses any provider, so the module method runs again on every call and nothing is cached
      // here.
      return SelectionModule_ProvideRouterFactory.provideRouter(selectionModule, fragment, routerContainerId);
    }

    @Override
    public SelectionFilterFactory<Object, SelectionItemId> getFilterFactory() {
      return provideFilterFactoryProvider.get();
    }

    @Override
    public SelectionModeProvider getSelectionModeProvider() {
      return provideSelectionModeProvider.get();
    }

    @Override
    public SelectionFilterHelper getSelectionFilterHelper() {
      return provideSelectionFilterHelperProvider.get();
    }

    @Override
    public SelectionRulesHelper getRulesHelper() {
      return provideSelectionRulesHelperProvider.get();
    }

    @Override
    public SelectionResultListener<SelectionItem, FragmentActivity> getSelectionResultListener() {
      return provideSelectionResultListenerProvider.get();
    }

    @Override
    public SelectionStrings getSelectionStrings() {
      return provideSelectorStringsProvider.get();
    }

    @Override
    public SelectableItemsCustomization<SelectionItem> getListItemsCustomization() {
      return provideListItemsCustomizationProvider.get();
    }

    @Override
    public SelectedItemsAdapter getSelectedItemsAdapter() {
      // Resolving this builds, if not yet built, the click delegate from the content delegate and
      // the selected-items customization from the shared customization binding.
      return provideSelectedItemsAdapterProvider.get();
    }

    @Override
    public StubFactory getStubFactory() {
      return provideStubFactoryProvider.get();
    }

    /**
     * Each provider is assigned before any provider that receives it as an argument, because the
     * factories keep the reference they are given at creation; moving a line above one of its
     * inputs would hand that factory a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SelectionModule selectionModuleParam,
        final SelectionDependenciesModule selectionDependenciesModuleParam,
        final Fragment fragmentParam, final Integer routerContainerIdParam,
        final Boolean autoHideKeyboardParam, final SelectionConfig configParam,
        final SelectionDependenciesFactory.Provider<?, ?> dependenciesFactoryParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideSelectedItemClickListenerProvider = DoubleCheck.provider(SelectionModule_ProvideSelectedItemClickListenerFactory.create(selectionModuleParam));
      this.configProvider = InstanceFactory.create(configParam);
      // The done-button binding depends only on config and a factory that needs no providers, so
      // it can be wired this early.
      this.provideDoneButtonViewModelProvider = DoubleCheck.provider(SelectionModule_ProvideDoneButtonViewModelFactory.create(selectionModuleParam, configProvider, DoneButtonViewModelFactory_Factory.create()));
      this.provideApplicationContextProvider = SelectionDependenciesModule_ProvideApplicationContextFactory.create(selectionDependenciesModuleParam, fragmentProvider);
      // The explicit type argument keeps the wildcard type of the create argument for the field
      // declared above.
      this.dependenciesProvider = InstanceFactory.<SelectionDependenciesFactory.Provider<?, ?>>create(dependenciesFactoryParam);
      // Converts the wildcard provider into the SelectionItem and SelectionConfig typed provider
      // consumed by the dependencies-factory binding two lines below.
      this.providerSelectionDependenciesFactoryProvider = DoubleCheck.provider(SelectionDependenciesModule_ProviderSelectionDependenciesFactoryFactory.create(selectionDependenciesModuleParam, dependenciesProvider));
      this.provideSelectionFilterHelperProvider = DoubleCheck.provider(SelectionModule_ProvideSelectionFilterHelperFactory.create(selectionModuleParam, provideApplicationContextProvider, configProvider));
      // Needs the filter helper provider from the line above as well as context, config and the
      // typed provider, so it must come after all three.
      this.provideSelectionDependenciesFactoryProvider = DoubleCheck.provider(SelectionDependenciesModule_ProvideSelectionDependenciesFactoryFactory.create(selectionDependenciesModuleParam, provideApplicationContextProvider, configProvider, providerSelectionDependenciesFactoryProvider, provideSelectionFilterHelperProvider));
      this.provideHeaderButtonContractProvider = DoubleCheck.provider(SelectionDependenciesModule_ProvideHeaderButtonContractFactory.create(selectionDependenciesModuleParam, provideApplicationContextProvider, provideSelectionDependenciesFactoryProvider));
      // Assigned just before its only user, the rules helper binding on the next line.
      this.autoHideKeyboardProvider = InstanceFactory.create(autoHideKeyboardParam);
      this.provideSelectionRulesHelperProvider = DoubleCheck.provider(SelectionModule_ProvideSelectionRulesHelperFactory.create(selectionModuleParam, configProvider, autoHideKeyboardProvider));
      this.provideSelectionSegmentControlViewModelProvider = DoubleCheck.provider(SelectionModule_ProvideSelectionSegmentControlViewModelFactory.create(selectionModuleParam, configProvider));
      this.provideSelectionTypeStoreProvider = DoubleCheck.provider(SelectionModule_ProvideSelectionTypeStoreFactory.create(selectionModuleParam, provideApplicationContextProvider, configProvider));
      // Takes seven providers, all assigned above; this is the widest fan-in in the graph and the
      // reason the preceding lines are ordered as they are.
      this.provideViewModelFactoryProvider = DoubleCheck.provider(SelectionModule_ProvideViewModelFactoryFactory.create(selectionModuleParam, provideSelectedItemClickListenerProvider, provideDoneButtonViewModelProvider, provideHeaderButtonContractProvider, provideSelectionRulesHelperProvider, provideSelectionFilterHelperProvider, provideSelectionSegmentControlViewModelProvider, provideSelectionTypeStoreProvider));
      // Combines the fragment with the view model factory; because it is DoubleCheck-wrapped, both
      // bindings on the next two lines receive the same result.
      this.provideViewModelProvider = DoubleCheck.provider(SelectionModule_ProvideViewModelFactory.create(selectionModuleParam, fragmentProvider, provideViewModelFactoryProvider));
      this.provideSelectionHostViewModelProvider = DoubleCheck.provider(SelectionModule_ProvideSelectionHostViewModelFactory.create(selectionModuleParam, provideViewModelProvider));
      this.provideSelectionContentDelegateProvider = DoubleCheck.provider(SelectionModule_ProvideSelectionContentDelegateFactory.create(selectionModuleParam, provideViewModelProvider));
      this.provideSelectionModeProvider = DoubleCheck.provider(SelectionModule_ProvideSelectionModeProviderFactory.create(selectionModuleParam, configProvider));
      this.providePageSizeHelperProvider = DoubleCheck.provider(SelectionModule_ProvidePageSizeHelperFactory.create(selectionModuleParam, configProvider));
      this.provideSelectionControllerHolderFactoryProvider = DoubleCheck.provider(SelectionDependenciesModule_ProvideSelectionControllerHolderFactoryFactory.create(selectionDependenciesModuleParam, provideApplicationContextProvider, provideSelectionDependenciesFactoryProvider));
      // Builds the controller holder from the fragment and the holder-factory binding wired just
      // above, which has no getter of its own.
      this.provideSelectionControllerHolderProvider = DoubleCheck.provider(SelectionDependenciesModule_ProvideSelectionControllerHolderFactory.create(selectionDependenciesModuleParam, fragmentProvider, provideSelectionControllerHolderFactoryProvider));
      this.provideFilterFactoryProvider = DoubleCheck.provider(SelectionDependenciesModule_ProvideFilterFactoryFactory.create(selectionDependenciesModuleParam, provideApplicationContextProvider, provideSelectionDependenciesFactoryProvider));
      this.provideSelectionResultListenerProvider = DoubleCheck.provider(SelectionDependenciesModule_ProvideSelectionResultListenerFactory.create(selectionDependenciesModuleParam, provideApplicationContextProvider, provideSelectionDependenciesFactoryProvider));
      this.provideSelectorStringsProvider = DoubleCheck.provider(SelectionDependenciesModule_ProvideSelectorStringsFactory.create(selectionDependenciesModuleParam, provideApplicationContextProvider, provideSelectionDependenciesFactoryProvider, configProvider));
      this.provideSelectionCustomizationProvider = DoubleCheck.provider(SelectionDependenciesModule_ProvideSelectionCustomizationFactory.create(selectionDependenciesModuleParam, provideApplicationContextProvider, provideSelectionDependenciesFactoryProvider));
      this.provideListItemsCustomizationProvider = DoubleCheck.provider(SelectionModule_ProvideListItemsCustomizationFactory.create(selectionModuleParam, provideSelectionCustomizationProvider));
      // Built from the content delegate binding, itself derived from the scoped view model.
      this.provideSelectedItemClickDelegateProvider = DoubleCheck.provider(SelectionModule_ProvideSelectedItemClickDelegateFactory.create(selectionModuleParam, provideSelectionContentDelegateProvider));
      this.provideSelectedItemsCustomizationProvider = DoubleCheck.provider(SelectionModule_ProvideSelectedItemsCustomizationFactory.create(selectionModuleParam, provideSelectionCustomizationProvider));
      this.provideSelectedItemsAdapterProvider = DoubleCheck.provider(SelectionModule_ProvideSelectedItemsAdapterFactory.create(selectionModuleParam, provideSelectedItemClickDelegateProvider, provideSelectedItemsCustomizationProvider));
      // The last binding to be wired; no other provider depends on it.
      this.provideStubFactoryProvider = DoubleCheck.provider(SelectionDependenciesModule_ProvideStubFactoryFactory.create(selectionDependenciesModuleParam, provideApplicationContextProvider, provideSelectionDependenciesFactoryProvider));
    }
  }
}
