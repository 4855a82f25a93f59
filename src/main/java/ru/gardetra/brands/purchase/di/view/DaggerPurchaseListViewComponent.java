/*
 * Builds the view-level component for the purchase list screen from three inputs: list params, the
 * parent PurchaseListComponent and an AndroidComponent. The constructor wires a graph of
 * providers. The adapter, the clicks wrapper, the interactor, the router proxy and the presenter
 * are each created lazily and then reused for the life of one component instance. The domain
 * command provider and the resource provider are fetched from the parent on each request. The
 * adapter and the presenter receive the same clicks wrapper instance. The router is not cached, so
 * each request builds a new one. inject() hands the cached adapter to a fragment.
 */
package ru.gardetra.brands.purchase.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.brands.declaration.purchase_list.PurchaseListParams;
import ru.gardetra.brands.purchase.contract.PurchaseListDependency;
import ru.gardetra.brands.purchase.contract.internal.PurchaseListInteractor;
import ru.gardetra.brands.purchase.contract.internal.PurchaseListRouter;
import ru.gardetra.brands.purchase.contract.internal.PurchaseViewContract;
import ru.gardetra.brands.purchase.di.DomainCommandProvider;
import ru.gardetra.brands.purchase.di.PurchaseListComponent;
import ru.gardetra.brands.purchase.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.brands.purchase.presentation.adapter.PurchaseListAdapter;
import ru.gardetra.brands.purchase.presentation.view.PurchaseListFragment;
import ru.gardetra.brands.purchase.presentation.view.PurchaseListFragment_MembersInjector;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
public final class DaggerPurchaseListViewComponent {
  private DaggerPurchaseListViewComponent() {
  }

  /**
   * Returns a new builder each time; the three setters must all be called before build().
   */
  public static PurchaseListViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PurchaseListViewComponent.Builder {
    private PurchaseListParams params;

    private PurchaseListComponent purchaseListComponent;

    private AndroidComponent androidComponent;

    private Builder() {
    }

    @Override
    public Builder params(PurchaseListParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder component(PurchaseListComponent purchaseListComponent) {
      this.purchaseListComponent = Preconditions.checkNotNull(purchaseListComponent);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public PurchaseListViewComponent build() {
      // The checks run in this order, so when several inputs are missing the exception names the
      // parent component first. A new PurchaseListViewModule is made on every build(), so no
      // module state is shared between two components.
      Preconditions.checkBuilderRequirement(purchaseListComponent, PurchaseListComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(params, PurchaseListParams.class);
      return new PurchaseListViewComponentImpl(new PurchaseListViewModule(), purchaseListComponent, androidComponent, params);
    }
  }

  public static final class PurchaseListViewComponentImpl implements PurchaseListViewComponent {
    private final PurchaseListComponent purchaseListComponent;

    private final PurchaseListViewModule purchaseListViewModule;

    private final AndroidComponent androidComponent;

    private final PurchaseListViewComponentImpl purchaseListViewComponentImpl = this;

    /**
     * These provider fields are set once, in initialize(), and read by the getters and the
     * injector afterwards.
     */
    private Provider<PurchaseListAdapter> provideAdapter$brands_purchase_list_releaseProvider;

    private Provider<AdapterClicksWrapper> provideAdapterClicksWrapper$brands_purchase_list_releaseProvider;

    private Provider<PurchaseListParams> paramsProvider;

    private Provider<PurchaseListInteractor> provideInteractor$brands_purchase_list_releaseProvider;

    private Provider<DomainCommandProvider> getDomainProvider;

    private Provider<RouterProxy<PurchaseListRouter>> provideRouterProxy$brands_purchase_list_releaseProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<PurchaseViewContract.Presenter> providePresenter$brands_purchase_list_releaseProvider;

    private PurchaseListViewComponentImpl(PurchaseListViewModule purchaseListViewModuleParam,
        PurchaseListComponent purchaseListComponentParam, AndroidComponent androidComponentParam,
        PurchaseListParams paramsParam) {
      this.purchaseListComponent = purchaseListComponentParam;
      this.purchaseListViewModule = purchaseListViewModuleParam;
      this.androidComponent = androidComponentParam;


      // Runs after the plain fields are assigned and before the constructor returns, so every
      // provider exists before any getter or inject() can be called.
      initialize(purchaseListViewModuleParam, purchaseListComponentParam, androidComponentParam, paramsParam);

    }

    private void initialize(final PurchaseListViewModule purchaseListViewModuleParam,
        final PurchaseListComponent purchaseListComponentParam,
        final AndroidComponent androidComponentParam, final PurchaseListParams paramsParam) {
      // The clicks wrapper provider is built first because both the adapter and the presenter
      // factories take it. DoubleCheck makes both of them receive one shared instance rather than
      // one each.
      this.provideAdapterClicksWrapper$brands_purchase_list_releaseProvider = DoubleCheck.provider(PurchaseListViewModule_ProvideAdapterClicksWrapper$brands_purchase_list_releaseFactory.create(purchaseListViewModuleParam));
      this.provideAdapter$brands_purchase_list_releaseProvider = DoubleCheck.provider(PurchaseListViewModule_ProvideAdapter$brands_purchase_list_releaseFactory.create(purchaseListViewModuleParam, provideAdapterClicksWrapper$brands_purchase_list_releaseProvider));
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // Unscoped: every get() asks the parent component again, so the interactor and presenter
      // factories see whatever the parent returns at the moment they are built.
      this.getDomainProvider = new GetDomainProviderProvider(purchaseListComponentParam);
      this.provideInteractor$brands_purchase_list_releaseProvider = DoubleCheck.provider(PurchaseListViewModule_ProvideInteractor$brands_purchase_list_releaseFactory.create(purchaseListViewModuleParam, getDomainProvider));
      this.provideRouterProxy$brands_purchase_list_releaseProvider = DoubleCheck.provider(PurchaseListViewModule_ProvideRouterProxy$brands_purchase_list_releaseFactory.create(purchaseListViewModuleParam));
      this.getResourceProvider = new GetResourceProviderProvider(purchaseListComponentParam);
      // Nothing is built here. The first get() on this provider creates the presenter, along with
      // the interactor, the router proxy and the clicks wrapper if they do not exist yet. Every
      // later get() returns that same presenter.
      this.providePresenter$brands_purchase_list_releaseProvider = DoubleCheck.provider(PurchaseListViewModule_ProvidePresenter$brands_purchase_list_releaseFactory.create(purchaseListViewModuleParam, paramsProvider, provideInteractor$brands_purchase_list_releaseProvider, provideRouterProxy$brands_purchase_list_releaseProvider, getDomainProvider, getResourceProvider, provideAdapterClicksWrapper$brands_purchase_list_releaseProvider));
    }

    @Override
    public PurchaseListRouter getRouter() {
      // Unlike the presenter, the router is rebuilt on every call. The parent's dependency is
      // null-checked each time before it is passed in.
      return PurchaseListViewModule_ProvideRouter$brands_purchase_list_releaseFactory.provideRouter$brands_purchase_list_release(purchaseListViewModule, androidComponent, Preconditions.checkNotNullFromComponent(purchaseListComponent.getDependency()));
    }

    @Override
    public PurchaseViewContract.Presenter getPresenter() {
      // The first call triggers construction of the presenter graph; later calls return the same
      // object.
      return providePresenter$brands_purchase_list_releaseProvider.get();
    }

    @Override
    public void inject(PurchaseListFragment fragment) {
      injectPurchaseListFragment(fragment);
    }

    @Override
    public PurchaseListDependency getDependency() {
      return Preconditions.checkNotNullFromComponent(purchaseListComponent.getDependency());
    }

    private PurchaseListFragment injectPurchaseListFragment(PurchaseListFragment instance) {
      // The adapter comes from a DoubleCheck provider, so two fragments injected by the same
      // component instance share one adapter.
      PurchaseListFragment_MembersInjector.injectSetAdapter$brands_purchase_list_release(instance, provideAdapter$brands_purchase_list_releaseProvider.get());
      return instance;
    }

    /**
     * Adapts the parent's getter to the Provider interface so that factories can fetch the value
     * only when they need it. Each get() re-queries the parent and throws NullPointerException if
     * it answers null.
     */
    public static final class GetDomainProviderProvider implements Provider<DomainCommandProvider> {
      private final PurchaseListComponent purchaseListComponent;

      public GetDomainProviderProvider(PurchaseListComponent purchaseListComponent) {
        this.purchaseListComponent = purchaseListComponent;
      }

      @Override
      public DomainCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(purchaseListComponent.getDomainProvider());
      }
    }

    /**
     * Same adapter pattern for the ResourceProvider: no caching, and a null answer from the parent
     * fails with NullPointerException on each get().
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final PurchaseListComponent purchaseListComponent;

      public GetResourceProviderProvider(PurchaseListComponent purchaseListComponent) {
        this.purchaseListComponent = purchaseListComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(purchaseListComponent.getResourceProvider());
      }
    }
  }
}
