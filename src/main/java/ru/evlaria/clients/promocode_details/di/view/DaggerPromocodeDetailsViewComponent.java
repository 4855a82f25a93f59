/*
 * Assembles the promocode details screen's objects from three inputs that a builder collects: the
 * feature-level PromocodeDetailsComponent, an AndroidComponent and the screen params. The builder
 * null-checks each input, and build creates the component implementation. Its initialize step
 * links providers so that the presenter is made from the params, an interactor, a router proxy and
 * the network service read from the feature component. The presenter, interactor and router proxy
 * are each made at most once per component instance through DoubleCheck. The router is made anew
 * on each getRouter call.
 */
package ru.evlaria.clients.promocode_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.evlaria.clients.promocode_details.contract.internal.PromocodeDetailsInteractor;
import ru.evlaria.clients.promocode_details.contract.internal.PromocodeDetailsRouter;
import ru.evlaria.clients.promocode_details.contract.internal.PromocodeDetailsViewContract;
import ru.evlaria.clients.promocode_details.di.DomainCommandProvider;
import ru.evlaria.clients.promocode_details.di.PromocodeDetailsComponent;
import ru.evlaria.clients.promocode_details.presentation.view.PromocodeDetailsFragment;
import ru.obnera.declaration.feature.promocode.PromocodeDetailsParams;
import ru.obnera.domain.utils.feature.AppNetworkService;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPromocodeDetailsViewComponent {
  private DaggerPromocodeDetailsViewComponent() {
  }

  // Each call returns a new Builder, so every build yields a separate component with its own
  // cached presenter.
  public static PromocodeDetailsViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PromocodeDetailsViewComponent.Builder {
    private PromocodeDetailsComponent promocodeDetailsComponent;

    private AndroidComponent androidComponent;

    private PromocodeDetailsParams params;

    private Builder() {
    }

    @Override
    public Builder component(PromocodeDetailsComponent component) {
      // A null argument is rejected here at once with NullPointerException; a setter that is never
      // called is caught later by build instead.
      this.promocodeDetailsComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent component) {
      this.androidComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder params(PromocodeDetailsParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public PromocodeDetailsViewComponent build() {
      // All three inputs must be set before building, and checkBuilderRequirement throws
      // IllegalStateException naming the missing class; each component also gets its own new
      // module instance.
      Preconditions.checkBuilderRequirement(promocodeDetailsComponent, PromocodeDetailsComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(params, PromocodeDetailsParams.class);
      return new PromocodeDetailsViewComponentImpl(new PromocodeDetailsViewModule(), promocodeDetailsComponent, androidComponent, params);
    }
  }

  public static final class PromocodeDetailsViewComponentImpl implements PromocodeDetailsViewComponent {
    private final PromocodeDetailsViewComponentImpl promocodeDetailsViewComponentImpl = this;

    private final PromocodeDetailsComponent promocodeDetailsComponent;

    private final PromocodeDetailsViewModule promocodeDetailsViewModule;

    private final AndroidComponent androidComponent;

    private Provider<DomainCommandProvider> getDomainCommandProvider;

    private Provider<PromocodeDetailsInteractor> provideInteractor$promocode_details_releaseProvider;

    private Provider<RouterProxy<PromocodeDetailsRouter>> provideRouterProxy$promocode_details_releaseProvider;

    private Provider<AppNetworkService> getAppNetworkServiceProvider;

    private Provider<PromocodeDetailsParams> paramsProvider;

    private Provider<PromocodeDetailsViewContract.Presenter> providePresenter$promocode_details_releaseProvider;

    private PromocodeDetailsViewComponentImpl(PromocodeDetailsViewModule promocodeDetailsViewModuleParam, PromocodeDetailsComponent promocodeDetailsComponentParam,
        AndroidComponent androidComponentParam, PromocodeDetailsParams paramsParam) {
      this.promocodeDetailsComponent = promocodeDetailsComponentParam;
      this.promocodeDetailsViewModule = promocodeDetailsViewModuleParam;
      this.androidComponent = androidComponentParam;

      // Only provider chains are wired here; no presenter, interactor or router proxy exists until
      // the first get.
      initialize(promocodeDetailsViewModuleParam, promocodeDetailsComponentParam, androidComponentParam, paramsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PromocodeDetailsViewModule promocodeDetailsViewModuleParam,
        final PromocodeDetailsComponent promocodeDetailsComponentParam,
        final AndroidComponent androidComponentParam, final PromocodeDetailsParams paramsParam) {
      // Wraps the already-known params so they can be passed where a Provider is expected; get
      // always returns this same object.
      this.paramsProvider = InstanceFactory.create(paramsParam);

      // Reads the DomainCommandProvider from the feature component on each get, with no caching.
      this.getDomainCommandProvider = new GetDomainCommandProviderProvider(promocodeDetailsComponentParam);

      // DoubleCheck keeps the first interactor built and returns it on later gets; it is assigned
      // before the presenter provider, which receives it as an argument.
      this.provideInteractor$promocode_details_releaseProvider = DoubleCheck.provider(PromocodeDetailsViewModule_ProvideInteractor$promocode_details_releaseFactory.create(promocodeDetailsViewModuleParam, getDomainCommandProvider));

      this.provideRouterProxy$promocode_details_releaseProvider = DoubleCheck.provider(PromocodeDetailsViewModule_ProvideRouterProxy$promocode_details_releaseFactory.create(promocodeDetailsViewModuleParam));

      this.getAppNetworkServiceProvider = new GetAppNetworkServiceProvider(promocodeDetailsComponentParam);

      // Assigned last because its factory takes the four providers above; reordering would pass a
      // still-null field into the factory.
      this.providePresenter$promocode_details_releaseProvider = DoubleCheck.provider(PromocodeDetailsViewModule_ProvidePresenter$promocode_details_releaseFactory.create(promocodeDetailsViewModuleParam, paramsProvider, provideInteractor$promocode_details_releaseProvider, provideRouterProxy$promocode_details_releaseProvider, getAppNetworkServiceProvider));

    }

    @Override
    public void inject(PromocodeDetailsFragment view) {
    }

    @Override
    public PromocodeDetailsViewContract.Presenter getPresenter() {
      // The first call builds the presenter through the cached chain; later calls return that same
      // instance.
      return providePresenter$promocode_details_releaseProvider.get();
    }

    @Override
    public PromocodeDetailsRouter getRouter() {
      // Not cached: each call asks the module for a new router, and a null dependency from the
      // feature component makes checkNotNullFromComponent throw NullPointerException.
      return PromocodeDetailsViewModule_ProvideRouter$promocode_details_releaseFactory.provideRouter$promocode_details_release(promocodeDetailsViewModule, Preconditions.checkNotNullFromComponent(promocodeDetailsComponent.getDependency()), androidComponent);
    }

    public static final class GetDomainCommandProviderProvider implements Provider<DomainCommandProvider> {
      private final PromocodeDetailsComponent promocodeDetailsComponent;

      public GetDomainCommandProviderProvider(PromocodeDetailsComponent promocodeDetailsComponent) {
        this.promocodeDetailsComponent = promocodeDetailsComponent;
      }

      @Override
      public DomainCommandProvider get() {
        // A null from the feature component becomes a NullPointerException here instead of
        // reaching the interactor factory.
        return Preconditions.checkNotNullFromComponent(promocodeDetailsComponent.getDomainCommandProvider());
      }
    }

    public static final class GetAppNetworkServiceProvider implements Provider<AppNetworkService> {
      private final PromocodeDetailsComponent promocodeDetailsComponent;

      public GetAppNetworkServiceProvider(PromocodeDetailsComponent promocodeDetailsComponent) {
        this.promocodeDetailsComponent = promocodeDetailsComponent;
      }

      @Override
      public AppNetworkService get() {
        // Same null rule as the domain command adapter; the value is fetched again on every get.
        return Preconditions.checkNotNullFromComponent(promocodeDetailsComponent.getAppNetworkService());
      }
    }
  }
}
