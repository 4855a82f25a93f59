/*
 * Builds the object graph for the loyalty payment screen. The Builder collects four required
 * inputs: a view model, params, a parent LoyaltyPaymentComponent and an AndroidComponent. build()
 * passes them, with a new LoyaltyPaymentViewModule, to LoyaltyPaymentViewComponentImpl. That class
 * wires all providers once in initialize: instance factories wrap the passed values, small adapter
 * providers forward to the parent component, and DoubleCheck caches each module-built object so
 * the adapter, router proxy, presenter and router are each created at most once per component.
 * inject, getPresenter and getRouter read from those cached providers, so every caller of one
 * component shares the same instances.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.showcase.loyalty_payment.contract.LoyaltyPaymentDependency;
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentInteractor;
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentRouter;
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentViewContract;
import ru.gardetra.sbis.showcase.loyalty_payment.di.LoyaltyPaymentComponent;
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.LoyaltyPaymentAdapter;
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.LoyaltyPaymentAdapterClicksWrapper;
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.view.LoyaltyPaymentFragment;
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.view.LoyaltyPaymentFragment_MembersInjector;
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.viewmodel.LoyaltyPaymentViewModel;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerLoyaltyPaymentViewComponent {
  private DaggerLoyaltyPaymentViewComponent() {
  }

  // Each call returns a fresh Builder with all fields unset, so every setter must be called before
  // build() or build() throws.
  public static LoyaltyPaymentViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements LoyaltyPaymentViewComponent.Builder {
    /**
     * Each of these four fields stays null until its setter runs, and build() rejects any that is
     * still null.
     */
    private LoyaltyPaymentViewModel viewModel;

    private LoyaltyPaymentParams params;

    private LoyaltyPaymentComponent loyaltyPaymentComponent;

    private AndroidComponent androidComponent;

    private Builder() {
    }

    @Override
    public Builder viewModel(LoyaltyPaymentViewModel viewModel) {
      // checkNotNull throws NullPointerException at the setter call instead of deferring the
      // failure to build(); calling a setter again replaces the earlier value, and the same
      // applies to the other three setters.
      this.viewModel = Preconditions.checkNotNull(viewModel);
      return this;
    }

    @Override
    public Builder params(LoyaltyPaymentParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder component(LoyaltyPaymentComponent component) {
      this.loyaltyPaymentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder androidComponent(
        AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public LoyaltyPaymentViewComponent build() {
      // These checks run in this fixed order, so when several inputs are missing the
      // IllegalStateException names the parent component first, then the AndroidComponent, params
      // and view model.
      Preconditions.checkBuilderRequirement(loyaltyPaymentComponent, LoyaltyPaymentComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(params, LoyaltyPaymentParams.class);
      Preconditions.checkBuilderRequirement(viewModel, LoyaltyPaymentViewModel.class);
      // Each build creates its own LoyaltyPaymentViewModule, so two components never share a
      // module instance.
      return new LoyaltyPaymentViewComponentImpl(new LoyaltyPaymentViewModule(), loyaltyPaymentComponent, androidComponent, params, viewModel);
    }
  }

  @SuppressWarnings("ALL")
  public static final class LoyaltyPaymentViewComponentImpl implements LoyaltyPaymentViewComponent {
    private final LoyaltyPaymentViewComponentImpl loyaltyPaymentViewComponentImpl = this;

    /**
     * Kept only for getDependency, which asks the parent directly instead of going through
     * getDependencyProvider.
     */
    private final LoyaltyPaymentComponent loyaltyPaymentComponent;

    /**
     * The providers filled by the Get* adapter classes forward to the parent component on every
     * get() with no caching, while the DoubleCheck-wrapped ones build their object once and then
     * reuse it.
     */
    private Provider<LoyaltyPaymentAdapterClicksWrapper> getClicksWrapperProvider;

    private Provider<LoyaltyPaymentAdapter> provideAdapter$loyalty_payment_releaseProvider;

    private Provider<LoyaltyPaymentParams> paramsProvider;

    private Provider<LoyaltyPaymentInteractor> getInteractorProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<LoyaltyPaymentViewModel> viewModelProvider;

    private Provider<RouterProxy<LoyaltyPaymentRouter>> provideRouterProxy$loyalty_payment_releaseProvider;

    private Provider<LoyaltyPaymentViewContract.Presenter> providePresenter$loyalty_payment_releaseProvider;

    private Provider<LoyaltyPaymentRouter> provideRouter$loyalty_payment_releaseProvider;

    private Provider<LoyaltyPaymentDependency> getDependencyProvider;

    private Provider<AndroidComponent> androidComponentProvider;

    private LoyaltyPaymentViewComponentImpl(LoyaltyPaymentViewModule loyaltyPaymentViewModuleParam,
        LoyaltyPaymentComponent loyaltyPaymentComponentParam,
        AndroidComponent androidComponentParam, LoyaltyPaymentParams paramsParam,
        LoyaltyPaymentViewModel viewModelParam) {
      // Stored before initialize so that getDependency can reach the parent later; initialize
      // itself only reads the parameter.
      this.loyaltyPaymentComponent = loyaltyPaymentComponentParam;

      initialize(loyaltyPaymentViewModuleParam, loyaltyPaymentComponentParam, androidComponentParam, paramsParam, viewModelParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoyaltyPaymentViewModule loyaltyPaymentViewModuleParam,
        final LoyaltyPaymentComponent loyaltyPaymentComponentParam,
        final AndroidComponent androidComponentParam, final LoyaltyPaymentParams paramsParam,
        final LoyaltyPaymentViewModel viewModelParam) {
      // Order matters here: each factory captures the current value of the provider fields passed
      // to create, so every provider must be assigned before any factory that takes it. For
      // example, getClicksWrapperProvider is assigned first because both the adapter and presenter
      // factories take it.
      this.getClicksWrapperProvider = new GetClicksWrapperProvider(loyaltyPaymentComponentParam);
      // DoubleCheck memoises the adapter, so it is built on the first get() and every later
      // injection into this component receives the same adapter.
      this.provideAdapter$loyalty_payment_releaseProvider = DoubleCheck.provider(LoyaltyPaymentViewModule_ProvideAdapter$loyalty_payment_releaseFactory.create(loyaltyPaymentViewModuleParam, getClicksWrapperProvider));
      // InstanceFactory returns the params passed to the builder; the presenter and router
      // factories both take this same provider.
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.getInteractorProvider = new GetInteractorProvider(loyaltyPaymentComponentParam);
      this.getResourceProvider = new GetResourceProviderProvider(loyaltyPaymentComponentParam);
      this.viewModelProvider = InstanceFactory.create(viewModelParam);
      this.provideRouterProxy$loyalty_payment_releaseProvider = DoubleCheck.provider(LoyaltyPaymentViewModule_ProvideRouterProxy$loyalty_payment_releaseFactory.create(loyaltyPaymentViewModuleParam));
      // The presenter takes seven providers. Its routing input is the cached RouterProxy, not the
      // router provider, so it can be wired before provideRouter$loyalty_payment_releaseProvider
      // is assigned below.
      this.providePresenter$loyalty_payment_releaseProvider = DoubleCheck.provider(LoyaltyPaymentViewModule_ProvidePresenter$loyalty_payment_releaseFactory.create(loyaltyPaymentViewModuleParam, paramsProvider, getInteractorProvider, getResourceProvider, viewModelProvider, provideRouterProxy$loyalty_payment_releaseProvider, getClicksWrapperProvider));
      this.getDependencyProvider = new GetDependencyProvider(loyaltyPaymentComponentParam);
      this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
      // The router is built from the parent's dependency, the params and the AndroidComponent,
      // lazily on the first getRouter(), and is cached like the presenter.
      this.provideRouter$loyalty_payment_releaseProvider = DoubleCheck.provider(LoyaltyPaymentViewModule_ProvideRouter$loyalty_payment_releaseFactory.create(loyaltyPaymentViewModuleParam, getDependencyProvider, paramsProvider, androidComponentProvider));
    }

    @Override
    public void inject(LoyaltyPaymentFragment fragment) {
      injectLoyaltyPaymentFragment(fragment);
    }

    private LoyaltyPaymentFragment injectLoyaltyPaymentFragment(LoyaltyPaymentFragment instance) {
      // On first use, get() builds the adapter, which also calls the parent's getClicksWrapper.
      // Repeated inject calls reuse the cached adapter.
      LoyaltyPaymentFragment_MembersInjector.injectAdapter(instance, provideAdapter$loyalty_payment_releaseProvider.get());
      return instance;
    }

    @Override
    public LoyaltyPaymentDependency getDependency() {
      // Asks the parent on every call instead of caching; checkNotNullFromComponent throws
      // NullPointerException if the parent returns null.
      return Preconditions.checkNotNullFromComponent(loyaltyPaymentComponent.getDependency());
    }

    @Override
    public LoyaltyPaymentViewContract.Presenter getPresenter() {
      // The first call builds the presenter, which asks the parent for the clicks wrapper,
      // interactor and resource provider; later calls return that same presenter.
      return providePresenter$loyalty_payment_releaseProvider.get();
    }

    @Override
    public LoyaltyPaymentRouter getRouter() {
      return provideRouter$loyalty_payment_releaseProvider.get();
    }

    /**
     * Adapts one parent-component getter to a Provider. All four nested classes follow this shape
     * and add only a null check on each get().
     */
    public static final class GetClicksWrapperProvider implements Provider<LoyaltyPaymentAdapterClicksWrapper> {
      private final LoyaltyPaymentComponent loyaltyPaymentComponent;

      public GetClicksWrapperProvider(LoyaltyPaymentComponent loyaltyPaymentComponent) {
        this.loyaltyPaymentComponent = loyaltyPaymentComponent;
      }

      @Override
      public LoyaltyPaymentAdapterClicksWrapper get() {
        return Preconditions.checkNotNullFromComponent(loyaltyPaymentComponent.getClicksWrapper());
      }
    }

    public static final class GetInteractorProvider implements Provider<LoyaltyPaymentInteractor> {
      private final LoyaltyPaymentComponent loyaltyPaymentComponent;

      public GetInteractorProvider(LoyaltyPaymentComponent loyaltyPaymentComponent) {
        this.loyaltyPaymentComponent = loyaltyPaymentComponent;
      }

      @Override
      public LoyaltyPaymentInteractor get() {
        return Preconditions.checkNotNullFromComponent(loyaltyPaymentComponent.getInteractor());
      }
    }

    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final LoyaltyPaymentComponent loyaltyPaymentComponent;

      public GetResourceProviderProvider(LoyaltyPaymentComponent loyaltyPaymentComponent) {
        this.loyaltyPaymentComponent = loyaltyPaymentComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(loyaltyPaymentComponent.getResourceProvider());
      }
    }

    public static final class GetDependencyProvider implements Provider<LoyaltyPaymentDependency> {
      private final LoyaltyPaymentComponent loyaltyPaymentComponent;

      public GetDependencyProvider(LoyaltyPaymentComponent loyaltyPaymentComponent) {
        this.loyaltyPaymentComponent = loyaltyPaymentComponent;
      }

      @Override
      public LoyaltyPaymentDependency get() {
        return Preconditions.checkNotNullFromComponent(loyaltyPaymentComponent.getDependency());
      }
    }
  }
}
