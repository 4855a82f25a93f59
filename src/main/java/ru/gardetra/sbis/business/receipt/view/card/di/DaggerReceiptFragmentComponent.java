/*
 * Wires the object graph for the receipt card screen. A Builder collects a ReceiptFragmentModule
 * and a ReceiptSingletonComponent, and build() returns a ReceiptFragmentComponentImpl whose
 * initialize step links providers for params, router, interactor and view models. Module bindings
 * are wrapped in DoubleCheck, so each is created once per component instance; values from the
 * singleton component are fetched through small adapter providers on every get and null-checked.
 * Injecting a ReceiptFragment hands it a ViewModelFactory over the ReceiptVM provider, a scroll
 * helper and a child injector that routes ProductPanelFragment to a subcomponent, which fills that
 * panel from the same singleton component.
 */
package ru.gardetra.sbis.business.receipt.view.card.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.base_components.ViewModelFactory;
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptDependency;
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptParams;
import ru.gardetra.sbis.business.receipt.di.ReceiptSingletonComponent;
import ru.gardetra.sbis.business.receipt.domain.ReceiptFilter;
import ru.gardetra.sbis.business.receipt.domain.ReceiptInteractor;
import ru.gardetra.sbis.business.receipt.domain.ReceiptInteractor_Factory;
import ru.gardetra.sbis.business.receipt.utils.ForceRefreshActionHolder;
import ru.gardetra.sbis.business.receipt.utils.permission.ReceiptPermissionManager;
import ru.gardetra.sbis.business.receipt.utils.permission.ReceiptPermissionManager_Factory;
import ru.gardetra.sbis.business.receipt.view.card.ReceiptFragment;
import ru.gardetra.sbis.business.receipt.view.card.ReceiptFragment_MembersInjector;
import ru.gardetra.sbis.business.receipt.view.card.ReceiptRouter;
import ru.gardetra.sbis.business.receipt.view.card.ReceiptRouter_Factory;
import ru.gardetra.sbis.business.receipt.view.card.ReceiptToolbarVM;
import ru.gardetra.sbis.business.receipt.view.card.ReceiptToolbarVM_Factory;
import ru.gardetra.sbis.business.receipt.view.card.ReceiptVM;
import ru.gardetra.sbis.business.receipt.view.card.ReceiptVM_Factory;
import ru.gardetra.sbis.business.receipt.view.panel.ProductPanelFragment;
import ru.gardetra.sbis.business.receipt.view.panel.ProductPanelFragment_MembersInjector;
import ru.gardetra.sbis.business.receipt.view.panel.ProductPanelPresenter;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.DeviceConfiguration;
import ru.gardetra.sbis.common.util.FragmentByTagFinder_Factory;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerReceiptFragmentComponent {
  // Private so the holder is never instantiated; builder() is the only entry point.
  private DaggerReceiptFragmentComponent() {
  }

  // Each call returns a new, empty Builder, so components built from separate builders share no
  // cached instances.
  public static Builder builder() {
    return new Builder();
  }

  // Both setters must be called before build(); each rejects null at once through checkNotNull,
  // and calling one twice keeps the last value.
  public static final class Builder {
    private ReceiptFragmentModule receiptFragmentModule;

    private ReceiptSingletonComponent receiptSingletonComponent;

    private Builder() {
    }

    public Builder receiptFragmentModule(ReceiptFragmentModule receiptFragmentModule) {
      this.receiptFragmentModule = Preconditions.checkNotNull(receiptFragmentModule);
      return this;
    }

    public Builder receiptSingletonComponent(ReceiptSingletonComponent receiptSingletonComponent) {
      this.receiptSingletonComponent = Preconditions.checkNotNull(receiptSingletonComponent);
      return this;
    }

    public ReceiptFragmentComponent build() {
      // checkBuilderRequirement throws if a setter was never called, so a missing module or
      // singleton component fails here rather than later during injection.
      Preconditions.checkBuilderRequirement(receiptFragmentModule, ReceiptFragmentModule.class);
      Preconditions.checkBuilderRequirement(receiptSingletonComponent, ReceiptSingletonComponent.class);
      return new ReceiptFragmentComponentImpl(receiptFragmentModule, receiptSingletonComponent);
    }
  }

  // One instance per build() call; every DoubleCheck cache below lives in this instance, so two
  // built components hold separate scoped objects.
  public static final class ReceiptFragmentComponentImpl implements ReceiptFragmentComponent {
    private final ReceiptSingletonComponent receiptSingletonComponent;

    /**
     * Self-reference captured by the anonymous provider in initialize, which passes it to each
     * ProductPanelFragment subcomponent factory it creates.
     */
    private final ReceiptFragmentComponentImpl receiptFragmentComponentImpl = this;

    private Provider<ReceiptParams> provideParamsProvider;

    private Provider<ReceiptDependency> getReceiptDependencyProvider;

    private Provider<Context> getContextProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<LifecycleAttendant<? extends Fragment>> provideFragmentAttendantProvider;

    private Provider<ReceiptRouter> receiptRouterProvider;

    private Provider<String> provideScreenTagProvider;

    private Provider<DeviceConfiguration> provideDeviceConfigurationProvider;

    private Provider<Boolean> provideTabletFlagProvider;

    private Provider<ReceiptToolbarVM> receiptToolbarVMProvider;

    private Provider<ReceiptFilter> provideFilterProvider;

    private Provider<CoroutineDispatcher> provideIoDispatcherProvider;

    private Provider<ReceiptInteractor> receiptInteractorProvider;

    private Provider<RxBus> getRxBusProvider;

    private Provider<ForceRefreshActionHolder> getForceRefreshActionHolderProvider;

    private Provider<LifecyclePermissionChecker> getPermissionCheckerProvider;

    private Provider<ReceiptPermissionManager> receiptPermissionManagerProvider;

    private Provider<ReceiptVM> receiptVMProvider;

    /**
     * Not cached: each get returns a new ProductPanelFragmentSubcomponentFactory bound to this
     * component.
     */
    private Provider<PanelInjector_ProductPanelFragmentInjector.ProductPanelFragmentSubcomponent.Factory> productPanelFragmentSubcomponentFactoryProvider;

    private ReceiptFragmentComponentImpl(ReceiptFragmentModule receiptFragmentModuleParam,
        ReceiptSingletonComponent receiptSingletonComponentParam) {
      // Stored before initialize because injectReceiptFragment and the panel subcomponent read the
      // singleton component directly, not only through providers.
      this.receiptSingletonComponent = receiptSingletonComponentParam;
      initialize(receiptFragmentModuleParam, receiptSingletonComponentParam);

    }

    /**
     * Builds a fresh DispatchingAndroidInjector per call, with ProductPanelFragment as the only
     * class-keyed entry and an empty string-keyed map, so child fragments of any other class have
     * no factory here.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Order matters: each create call captures the provider references it is given, so a provider
     * must be assigned before it is passed on; passing a field still null would store null and
     * fail on the first get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ReceiptFragmentModule receiptFragmentModuleParam,
        final ReceiptSingletonComponent receiptSingletonComponentParam) {
      // Defers creating the panel subcomponent factory until the child injector looks up
      // ProductPanelFragment.
      this.productPanelFragmentSubcomponentFactoryProvider = new Provider<PanelInjector_ProductPanelFragmentInjector.ProductPanelFragmentSubcomponent.Factory>() {
        @Override
        public PanelInjector_ProductPanelFragmentInjector.ProductPanelFragmentSubcomponent.Factory get(
            ) {
          return new ProductPanelFragmentSubcomponentFactory(receiptFragmentComponentImpl);
        }
      };
      // DoubleCheck calls the module method on the first get and returns the cached value after
      // that, for the life of this component.
      this.provideScreenTagProvider = DoubleCheck.provider(ReceiptFragmentModule_ProvideScreenTagFactory.create(receiptFragmentModuleParam));
      this.getContextProvider = new GetContextProvider(receiptSingletonComponentParam);
      this.provideDeviceConfigurationProvider = DoubleCheck.provider(ReceiptFragmentModule_ProvideDeviceConfigurationFactory.create(receiptFragmentModuleParam, getContextProvider));
      // Chain of three: the tablet flag reads the device configuration, which reads the context
      // from the singleton component; the first request computes the configuration and the flag
      // once, and later requests reuse both.
      this.provideTabletFlagProvider = DoubleCheck.provider(ReceiptFragmentModule_ProvideTabletFlagFactory.create(receiptFragmentModuleParam, provideDeviceConfigurationProvider));
      this.provideParamsProvider = DoubleCheck.provider(ReceiptFragmentModule_ProvideParamsFactory.create(receiptFragmentModuleParam));
      this.getReceiptDependencyProvider = new GetReceiptDependencyProvider(receiptSingletonComponentParam);
      this.provideFragmentAttendantProvider = DoubleCheck.provider(ReceiptFragmentModule_ProvideFragmentAttendantFactory.create(receiptFragmentModuleParam));
      // Not wrapped in DoubleCheck, so each get builds a new ReceiptRouter; the toolbar view model
      // and ReceiptVM both take this provider, so neither is handed a shared cached router by this
      // component.
      this.receiptRouterProvider = ReceiptRouter_Factory.create(FragmentByTagFinder_Factory.create(), getReceiptDependencyProvider, provideTabletFlagProvider, provideFragmentAttendantProvider);
      this.receiptToolbarVMProvider = ReceiptToolbarVM_Factory.create(provideParamsProvider, receiptRouterProvider, getReceiptDependencyProvider, provideTabletFlagProvider);
      this.provideFilterProvider = DoubleCheck.provider(ReceiptFragmentModule_ProvideFilterFactory.create(receiptFragmentModuleParam));
      this.provideIoDispatcherProvider = DoubleCheck.provider(ReceiptFragmentModule_ProvideIoDispatcherFactory.create(receiptFragmentModuleParam));
      // The interactor is unscoped, but the IO dispatcher it receives is cached, so every
      // interactor built here gets the same dispatcher.
      this.receiptInteractorProvider = ReceiptInteractor_Factory.create(getReceiptDependencyProvider, provideIoDispatcherProvider);
      // The four adapters below query the singleton component on every get; any caching is up to
      // that component.
      this.getRxBusProvider = new GetRxBusProvider(receiptSingletonComponentParam);
      this.getResourceProvider = new GetResourceProviderProvider(receiptSingletonComponentParam);
      this.getForceRefreshActionHolderProvider = new GetForceRefreshActionHolderProvider(receiptSingletonComponentParam);
      this.getPermissionCheckerProvider = new GetPermissionCheckerProvider(receiptSingletonComponentParam);
      this.receiptPermissionManagerProvider = ReceiptPermissionManager_Factory.create(getPermissionCheckerProvider);
      // Takes twelve providers and no cache, so every get yields a new ReceiptVM; it is reached
      // only through the ViewModelFactory made in viewModelFactoryOfReceiptVM.
      this.receiptVMProvider = ReceiptVM_Factory.create(provideScreenTagProvider, provideTabletFlagProvider, provideParamsProvider, receiptToolbarVMProvider, provideFilterProvider, receiptInteractorProvider, receiptRouterProvider, getRxBusProvider, getResourceProvider, getForceRefreshActionHolderProvider, receiptPermissionManagerProvider, getReceiptDependencyProvider);
    }

    @Override
    public void inject(ReceiptFragment receiptFragment) {
      // Returns nothing to the caller; the fragment is filled in place.
      injectReceiptFragment(receiptFragment);
    }

    /**
     * Each injection sets a new child injector and a new ViewModelFactory, while the scroll helper
     * comes from the singleton component.
     */
    private ReceiptFragment injectReceiptFragment(ReceiptFragment instance) {
      ReceiptFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      // checkNotNullFromComponent throws if the singleton component returns null, so a missing
      // scroll helper fails during injection rather than at first use.
      ReceiptFragment_MembersInjector.injectScrollHelper(instance, Preconditions.checkNotNullFromComponent(receiptSingletonComponent.getScrollHelper()));
      ReceiptFragment_MembersInjector.injectFactory(instance, viewModelFactoryOfReceiptVM());
      return instance;
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The raw cast is needed because the field is typed to the specific subcomponent Factory
      // while the map value type is Provider of AndroidInjector.Factory; the map is an immutable
      // single-entry map.
      return Collections.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>singletonMap(ProductPanelFragment.class, (javax.inject.Provider) productPanelFragmentSubcomponentFactoryProvider);
    }

    private ViewModelFactory<ReceiptVM> viewModelFactoryOfReceiptVM() {
      // A new factory per call wrapping the shared ReceiptVM provider; the factory itself holds no
      // ReceiptVM until asked.
      return new ViewModelFactory<ReceiptVM>(receiptVMProvider
      );
    }

    /**
     * Adapter from the singleton component's getter to a Provider; each get calls the getter again
     * and throws if it returns null, and the five classes below follow the same pattern.
     */
    public static final class GetReceiptDependencyProvider implements Provider<ReceiptDependency> {
      private final ReceiptSingletonComponent receiptSingletonComponent;

      public GetReceiptDependencyProvider(ReceiptSingletonComponent receiptSingletonComponent) {
        this.receiptSingletonComponent = receiptSingletonComponent;
      }

      @Override
      public ReceiptDependency get() {
        return Preconditions.checkNotNullFromComponent(receiptSingletonComponent.getReceiptDependency());
      }
    }

    /**
     * The Context feeds the device configuration, which is cached, so only the first get here
     * matters for that chain.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final ReceiptSingletonComponent receiptSingletonComponent;

      public GetContextProvider(ReceiptSingletonComponent receiptSingletonComponent) {
        this.receiptSingletonComponent = receiptSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(receiptSingletonComponent.getContext());
      }
    }

    /**
     * Used for the ReceiptVM only; each new ReceiptVM asks the singleton component again.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final ReceiptSingletonComponent receiptSingletonComponent;

      public GetResourceProviderProvider(ReceiptSingletonComponent receiptSingletonComponent) {
        this.receiptSingletonComponent = receiptSingletonComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(receiptSingletonComponent.getResourceProvider());
      }
    }

    public static final class GetRxBusProvider implements Provider<RxBus> {
      private final ReceiptSingletonComponent receiptSingletonComponent;

      public GetRxBusProvider(ReceiptSingletonComponent receiptSingletonComponent) {
        this.receiptSingletonComponent = receiptSingletonComponent;
      }

      @Override
      public RxBus get() {
        return Preconditions.checkNotNullFromComponent(receiptSingletonComponent.getRxBus());
      }
    }

    public static final class GetForceRefreshActionHolderProvider implements Provider<ForceRefreshActionHolder> {
      private final ReceiptSingletonComponent receiptSingletonComponent;

      public GetForceRefreshActionHolderProvider(ReceiptSingletonComponent receiptSingletonComponent) {
        this.receiptSingletonComponent = receiptSingletonComponent;
      }

      @Override
      public ForceRefreshActionHolder get() {
        return Preconditions.checkNotNullFromComponent(receiptSingletonComponent.getForceRefreshActionHolder());
      }
    }

    /**
     * Feeds ReceiptPermissionManager, which is unscoped, so each new manager triggers a fresh call
     * to getPermissionChecker.
     */
    public static final class GetPermissionCheckerProvider implements Provider<LifecyclePermissionChecker> {
      private final ReceiptSingletonComponent receiptSingletonComponent;

      public GetPermissionCheckerProvider(ReceiptSingletonComponent receiptSingletonComponent) {
        this.receiptSingletonComponent = receiptSingletonComponent;
      }

      @Override
      public LifecyclePermissionChecker get() {
        return Preconditions.checkNotNullFromComponent(receiptSingletonComponent.getPermissionChecker());
      }
    }
  }

  // Called through the child injector map; it keeps only the parent component and builds one
  // subcomponent per fragment.
  public static final class ProductPanelFragmentSubcomponentFactory implements PanelInjector_ProductPanelFragmentInjector.ProductPanelFragmentSubcomponent.Factory {
    private final ReceiptFragmentComponentImpl receiptFragmentComponentImpl;

    private ProductPanelFragmentSubcomponentFactory(
        ReceiptFragmentComponentImpl receiptFragmentComponentImpl) {
      this.receiptFragmentComponentImpl = receiptFragmentComponentImpl;
    }

    @Override
    public PanelInjector_ProductPanelFragmentInjector.ProductPanelFragmentSubcomponent create(
        ProductPanelFragment fragment) {
      // Rejects a null fragment before any subcomponent exists, so injection of a missing panel
      // fails at creation.
      Preconditions.checkNotNull(fragment);
      return new ProductPanelFragmentSubcomponentImpl(receiptFragmentComponentImpl, fragment);
    }
  }

  public static final class ProductPanelFragmentSubcomponentImpl implements PanelInjector_ProductPanelFragmentInjector.ProductPanelFragmentSubcomponent {
    private final ReceiptFragmentComponentImpl receiptFragmentComponentImpl;

    private final ProductPanelFragmentSubcomponentImpl productPanelFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is checked by the factory but not stored; the subcomponent keeps only
     * the parent component.
     */
    private ProductPanelFragmentSubcomponentImpl(
        ReceiptFragmentComponentImpl receiptFragmentComponentImpl,
        ProductPanelFragment productPanelFragmentParam) {
      this.receiptFragmentComponentImpl = receiptFragmentComponentImpl;

    }

    @Override
    public void inject(ProductPanelFragment productPanelFragment) {
      // Fills the given fragment in place; the fragment passed to create is not used here.
      injectProductPanelFragment(productPanelFragment);
    }

    /**
     * Order of field setting: presenter first, then scroll helper, receipt dependency and product
     * event trigger, each read straight from the parent's singleton component and null-checked.
     */
    private ProductPanelFragment injectProductPanelFragment(ProductPanelFragment instance) {
      ProductPanelFragment_MembersInjector.injectPanelPresenter(instance, productPanelPresenter());
      ProductPanelFragment_MembersInjector.injectScrollHelper(instance, Preconditions.checkNotNullFromComponent(receiptFragmentComponentImpl.receiptSingletonComponent.getScrollHelper()));
      ProductPanelFragment_MembersInjector.injectReceiptDependency(instance, Preconditions.checkNotNullFromComponent(receiptFragmentComponentImpl.receiptSingletonComponent.getReceiptDependency()));
      // The product flow is fetched here and again in productPanelPresenter, so each injection
      // asks the singleton component twice; whether both calls return the same object depends on
      // that component.
      ProductPanelFragment_MembersInjector.injectProductEventTrigger(instance, Preconditions.checkNotNullFromComponent(receiptFragmentComponentImpl.receiptSingletonComponent.getReceiptProductFlow()));
      return instance;
    }

    private ProductPanelPresenter productPanelPresenter() {
      // A new presenter per injection, built directly with its single constructor argument rather
      // than through a provider.
      return new ProductPanelPresenter(Preconditions.checkNotNullFromComponent(receiptFragmentComponentImpl.receiptSingletonComponent.getReceiptProductFlow()));
    }
  }
}
