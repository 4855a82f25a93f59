/*
 * Builds the object graph for the purchase screen from three inputs: a parent purchase component,
 * an Android component and a host period view model. The builder collects these inputs, and build
 * fails unless all three are set. It then hands them to an implementation that wires every
 * provider once, in its constructor. Most screen-level objects are wrapped in DoubleCheck, so each
 * is created once per component instance and then shared: the clicks wrapper, adapter, interactor,
 * router proxy, event subscriber, subscription manager and presenter. Values taken from the parent
 * component are fetched again on every get through small forwarding providers. The adapter
 * injected into the fragment and the presenter from getPresenter use the same clicks wrapper
 * instance, while getRouter caches nothing.
 */
package ru.gardetra.sbis.showcase.purchase.di.view;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.showcase.purchase.contract.PurchaseDependency;
import ru.gardetra.sbis.showcase.purchase.contract.internal.PurchaseInteractor;
import ru.gardetra.sbis.showcase.purchase.contract.internal.PurchaseRouter;
import ru.gardetra.sbis.showcase.purchase.contract.internal.PurchaseViewContract;
import ru.gardetra.sbis.showcase.purchase.di.DomainCommandProvider;
import ru.gardetra.sbis.showcase.purchase.di.PurchaseComponent;
import ru.gardetra.sbis.showcase.purchase.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.sbis.showcase.purchase.presentation.adapter.PurchaseAdapter;
import ru.gardetra.sbis.showcase.purchase.presentation.view.PurchaseFragment;
import ru.gardetra.sbis.showcase.purchase.presentation.view.PurchaseFragment_MembersInjector;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.appcommon.ui.hostviewmodel.PurchasePeriodHostViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPurchaseViewComponent {
  private DaggerPurchaseViewComponent() {
  }

  // Each call returns a fresh builder, so every component built this way gets its own set of
  // once-per-component objects.
  public static PurchaseViewComponent.Builder builder() {
    return new Builder();
  }

  // Each setter rejects null at once with a NullPointerException and may be called again to
  // replace an earlier value; nothing is wired until build.
  public static final class Builder implements PurchaseViewComponent.Builder {
    private PurchaseComponent purchaseComponent;

    private AndroidComponent androidComponent;

    private PurchasePeriodHostViewModel hostPeriodViewModel;

    private Builder() {
    }

    @Override
    public Builder component(PurchaseComponent component) {
      this.purchaseComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent component) {
      this.androidComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder hostPeriodViewModel(PurchasePeriodHostViewModel model) {
      this.hostPeriodViewModel = Preconditions.checkNotNull(model);
      return this;
    }

    @Override
    public PurchaseViewComponent build() {
      // Each check throws IllegalStateException naming the type that was never supplied, so a
      // missing setter call shows up here rather than later as a null deep inside the graph.
      Preconditions.checkBuilderRequirement(purchaseComponent, PurchaseComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(hostPeriodViewModel, PurchasePeriodHostViewModel.class);
      // A new module is created for every build, so module state is never shared between two
      // components.
      return new PurchaseViewComponentImpl(new PurchaseViewModule(), purchaseComponent, androidComponent, hostPeriodViewModel);
    }
  }

  public static final class PurchaseViewComponentImpl implements PurchaseViewComponent {
    private final PurchaseViewModule purchaseViewModule;

    private final PurchaseComponent purchaseComponent;

    private final AndroidComponent androidComponent;

    private final PurchasePeriodHostViewModel hostPeriodViewModel;

    private final PurchaseViewComponentImpl purchaseViewComponentImpl = this;

    /**
     * Every provider field below is assigned exactly once, in initialize. The DoubleCheck ones
     * keep the first value they produce; the Get* ones ask the parent component each time.
     */
    private Provider<AdapterClicksWrapper> provideAdapterClicksWrapper$purchase_releaseProvider;

    private Provider<PurchaseAdapter> provideAdapter$purchase_releaseProvider;

    /**
     * Wraps the builder-supplied view model so the presenter factory can take it like any other
     * provider; every get returns that same instance.
     */
    private Provider<PurchasePeriodHostViewModel> hostPeriodViewModelProvider;

    private Provider<DomainCommandProvider> getDomainCommandProvider;

    private Provider<PurchaseInteractor> provideInteractor$purchase_releaseProvider;

    private Provider<RouterProxy<PurchaseRouter>> provideRouterProxy$purchase_releaseProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    private Provider<Context> getContextProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriber$purchase_releaseProvider;

    private Provider<SubscriptionManager> provideSubscriptionManager$purchase_releaseProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<PurchaseViewContract.Presenter> providePresenter$purchase_releaseProvider;

    private PurchaseViewComponentImpl(PurchaseViewModule purchaseViewModuleParam,
        PurchaseComponent purchaseComponentParam, AndroidComponent androidComponentParam,
        PurchasePeriodHostViewModel hostPeriodViewModelParam) {
      this.purchaseViewModule = purchaseViewModuleParam;
      this.purchaseComponent = purchaseComponentParam;
      this.androidComponent = androidComponentParam;
      this.hostPeriodViewModel = hostPeriodViewModelParam;
      // All providers are wired before the constructor returns, but nothing is instantiated yet;
      // each object is created lazily on its first get.
      initialize(purchaseViewModuleParam, purchaseComponentParam, androidComponentParam, hostPeriodViewModelParam);
    }

    /**
     * The first call creates the clicks wrapper, then the adapter. Later injections through the
     * same component, even into a different fragment instance, receive that same adapter.
     */
    private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
      PurchaseFragment_MembersInjector.injectSetAdapter$purchase_release(instance, provideAdapter$purchase_releaseProvider.get());
      return instance;
    }

    @Override
    public PurchaseRouter getRouter() {
      // The router goes straight to the module on every call, with no provider or cache in
      // between. If the parent returns a null dependency, checkNotNullFromComponent throws
      // NullPointerException before the module is reached.
      return PurchaseViewModule_ProvideRouter$purchase_releaseFactory.provideRouter$purchase_release(purchaseViewModule, androidComponent, Preconditions.checkNotNullFromComponent(purchaseComponent.getDependency()));
    }

    @Override
    public PurchaseViewContract.Presenter getPresenter() {
      // The first call builds the presenter and any not-yet-created scoped dependencies it needs;
      // every later call returns that same presenter.
      return providePresenter$purchase_releaseProvider.get();
    }

    @Override
    public PurchasePeriodHostViewModel getHostViewModel() {
      // Returns the exact object passed to the builder, with no wrapping.
      return hostPeriodViewModel;
    }

    @Override
    public PurchaseDependency getDependency() {
      // The dependency is read from the parent on each call rather than stored, and a null from
      // the parent raises NullPointerException.
      return Preconditions.checkNotNullFromComponent(purchaseComponent.getDependency());
    }

    @Override
    public void inject(PurchaseFragment target) {
      injectPurchaseFragment(target);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PurchaseViewModule purchaseViewModuleParam,
        final PurchaseComponent purchaseComponentParam,
        final AndroidComponent androidComponentParam,
        final PurchasePeriodHostViewModel hostPeriodViewModelParam) {
      // Order matters because each factory captures the provider fields that exist when it is
      // created. For example, the adapter and the presenter both capture this clicks wrapper
      // provider, so both end up with one shared wrapper. Had the adapter line run first, it would
      // capture a null provider and fail on its first get.
      this.provideAdapterClicksWrapper$purchase_releaseProvider = DoubleCheck.provider(PurchaseViewModule_ProvideAdapterClicksWrapper$purchase_releaseFactory.create(purchaseViewModuleParam));
      this.provideAdapter$purchase_releaseProvider = DoubleCheck.provider(PurchaseViewModule_ProvideAdapter$purchase_releaseFactory.create(purchaseViewModuleParam, provideAdapterClicksWrapper$purchase_releaseProvider));
      this.hostPeriodViewModelProvider = InstanceFactory.create(hostPeriodViewModelParam);
      // Parent-backed providers are not cached here. Each get calls the parent component again, so
      // any reuse depends on what the parent returns.
      this.getDomainCommandProvider = new GetDomainCommandProviderProvider(purchaseComponentParam);
      this.provideInteractor$purchase_releaseProvider = DoubleCheck.provider(PurchaseViewModule_ProvideInteractor$purchase_releaseFactory.create(purchaseViewModuleParam, getDomainCommandProvider));
      this.provideRouterProxy$purchase_releaseProvider = DoubleCheck.provider(PurchaseViewModule_ProvideRouterProxy$purchase_releaseFactory.create(purchaseViewModuleParam));
      this.getResourceProvider = new GetResourceProviderProvider(purchaseComponentParam);
      this.getScrollHelperProvider = new GetScrollHelperProvider(purchaseComponentParam);
      this.getContextProvider = new GetContextProvider(purchaseComponentParam);
      // The event subscriber needs the parent's context, and the subscription manager needs the
      // subscriber. Both must be assigned before the presenter factory that consumes the manager.
      this.provideEventManagerSubscriber$purchase_releaseProvider = DoubleCheck.provider(PurchaseViewModule_ProvideEventManagerSubscriber$purchase_releaseFactory.create(purchaseViewModuleParam, getContextProvider));
      this.provideSubscriptionManager$purchase_releaseProvider = DoubleCheck.provider(PurchaseViewModule_ProvideSubscriptionManager$purchase_releaseFactory.create(purchaseViewModuleParam, provideEventManagerSubscriber$purchase_releaseProvider));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(purchaseComponentParam);
      // Assigned last because it captures nine providers assigned above. DoubleCheck limits this
      // to one presenter per component, no matter how many times getPresenter is called.
      this.providePresenter$purchase_releaseProvider = DoubleCheck.provider(PurchaseViewModule_ProvidePresenter$purchase_releaseFactory.create(purchaseViewModuleParam, hostPeriodViewModelProvider, provideInteractor$purchase_releaseProvider, provideRouterProxy$purchase_releaseProvider, getDomainCommandProvider, getResourceProvider, getScrollHelperProvider, provideSubscriptionManager$purchase_releaseProvider, getNetworkUtilsProvider, provideAdapterClicksWrapper$purchase_releaseProvider));
    }

    /**
     * Forwards to one parent getter on each get. A null from the parent becomes a
     * NullPointerException stating that the component returned null, instead of passing null into
     * a factory. The classes that follow work the same way for context, resources, scrolling and
     * network utilities.
     */
    public static final class GetDomainCommandProviderProvider implements Provider<DomainCommandProvider> {
      private final PurchaseComponent purchaseComponent;

      public GetDomainCommandProviderProvider(PurchaseComponent purchaseComponent) {
        this.purchaseComponent = purchaseComponent;
      }

      @Override
      public DomainCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(purchaseComponent.getDomainCommandProvider());
      }
    }

    /**
     * Within this component, the context is consumed only by the event subscriber factory.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final PurchaseComponent purchaseComponent;

      public GetContextProvider(PurchaseComponent purchaseComponent) {
        this.purchaseComponent = purchaseComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(purchaseComponent.getContext());
      }
    }

    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final PurchaseComponent purchaseComponent;

      public GetResourceProviderProvider(PurchaseComponent purchaseComponent) {
        this.purchaseComponent = purchaseComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(purchaseComponent.getResourceProvider());
      }
    }

    public static final class GetScrollHelperProvider implements Provider<ScrollHelper> {
      private final PurchaseComponent purchaseComponent;

      public GetScrollHelperProvider(PurchaseComponent purchaseComponent) {
        this.purchaseComponent = purchaseComponent;
      }

      @Override
      public ScrollHelper get() {
        return Preconditions.checkNotNullFromComponent(purchaseComponent.getScrollHelper());
      }
    }

    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final PurchaseComponent purchaseComponent;

      public GetNetworkUtilsProvider(PurchaseComponent purchaseComponent) {
        this.purchaseComponent = purchaseComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(purchaseComponent.getNetworkUtils());
      }
    }
  }
}
