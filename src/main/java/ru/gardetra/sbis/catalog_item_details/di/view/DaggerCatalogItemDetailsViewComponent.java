/*
 * Builds the dependency graph for one catalog item details view from three inputs: a parent
 * CatalogItemDetailsComponent, an AndroidComponent and a CatalogDetailsBy parameter. The builder
 * collects and null-checks these inputs, and build() wires them into providers inside
 * CatalogItemDetailsViewComponentImpl. The presenter, the router proxy and the router are each
 * built lazily on first request and then reused for the life of that component instance. The
 * custom catalog data source and the dependency are read from the parent component each time they
 * are requested.
 */
package ru.gardetra.sbis.catalog_item_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.catalog_item_details.contract.CatalogItemDetailsDependency;
import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsRouter;
import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsViewContract;
import ru.gardetra.sbis.catalog_item_details.di.CatalogItemDetailsComponent;
import ru.gardetra.sbis.catalog_item_details.presentation.view.CatalogItemDetailsFragment;
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy;
import ru.gardetra.sbis.custom_catalog_data_source.CustomCatalogDataSource;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCatalogItemDetailsViewComponent {
  private DaggerCatalogItemDetailsViewComponent() {
  }

  // Each call returns a new builder, so partially filled builders are never shared.
  public static CatalogItemDetailsViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CatalogItemDetailsViewComponent.Builder {
    private AndroidComponent androidComponent;

    private CatalogItemDetailsComponent catalogItemDetailsComponent;

    private CatalogDetailsBy paramBy;

    private Builder() {
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      // A null argument is rejected immediately, not deferred to build().
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder component(CatalogItemDetailsComponent catalogItemDetailsComponent) {
      this.catalogItemDetailsComponent = Preconditions.checkNotNull(catalogItemDetailsComponent);
      return this;
    }

    @Override
    public Builder paramBy(CatalogDetailsBy paramBy) {
      this.paramBy = Preconditions.checkNotNull(paramBy);
      return this;
    }

    @Override
    public CatalogItemDetailsViewComponent build() {
      // The checks run in this order, so if both the parent component and paramBy are unset, the
      // IllegalStateException names CatalogItemDetailsComponent rather than CatalogDetailsBy.
      Preconditions.checkBuilderRequirement(catalogItemDetailsComponent, CatalogItemDetailsComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(paramBy, CatalogDetailsBy.class);
      // A new CatalogItemDetailsViewModule is created on every build, so two view components never
      // share a module or its cached objects.
      return new CatalogItemDetailsViewComponentImpl(new CatalogItemDetailsViewModule(), catalogItemDetailsComponent, androidComponent, paramBy);
    }
  }

  // Holds the wired providers for one view. getPresenter and getRouter return cached instances,
  // while getDependency asks the parent component again on every call.
  public static final class CatalogItemDetailsViewComponentImpl implements CatalogItemDetailsViewComponent {
    private final CatalogItemDetailsViewComponentImpl catalogItemDetailsViewComponentImpl = this;

    private Provider<CatalogDetailsBy> paramByProvider;

    private final CatalogItemDetailsComponent catalogItemDetailsComponent;

    private Provider<CustomCatalogDataSource> getCustomCatalogDataSourceProvider;

    private Provider<RouterProxy<CatalogItemDetailsRouter>> provideRouterProxy$catalog_item_details_releaseProvider;

    private Provider<CatalogItemDetailsViewContract.Presenter> providePresenter$catalog_item_details_releaseProvider;

    private Provider<AndroidComponent> androidComponentProvider;

    private Provider<CatalogItemDetailsDependency> getDependencyProvider;

    private Provider<CatalogItemDetailsRouter> provideRouter$catalog_item_details_releaseProvider;

    private CatalogItemDetailsViewComponentImpl(CatalogItemDetailsViewModule catalogItemDetailsViewModuleParam,
        CatalogItemDetailsComponent catalogItemDetailsComponentParam,
        AndroidComponent androidComponentParam, CatalogDetailsBy paramByParam) {
      this.catalogItemDetailsComponent = catalogItemDetailsComponentParam;
      initialize(catalogItemDetailsViewModuleParam, catalogItemDetailsComponentParam, androidComponentParam, paramByParam);
    }

    /**
     * Assignment order matters because each factory stores the provider references it receives
     * when it is created. If, for example, the presenter line moved above paramByProvider, it
     * would capture null. No module method runs here; every object is built on the first get() of
     * its provider.
     */
    private void initialize(final CatalogItemDetailsViewModule catalogItemDetailsViewModuleParam,
        final CatalogItemDetailsComponent catalogItemDetailsComponentParam,
        final AndroidComponent androidComponentParam, final CatalogDetailsBy paramByParam) {
      // Wraps paramBy so it can be passed to factories as a provider; every get() returns this
      // same instance.
      this.paramByProvider = InstanceFactory.create(paramByParam);
      this.getCustomCatalogDataSourceProvider = new GetCustomCatalogDataSourceProvider(catalogItemDetailsComponentParam);
      // The router proxy is cached, and this same cached provider feeds the presenter factory, so
      // the presenter receives the component's single proxy.
      this.provideRouterProxy$catalog_item_details_releaseProvider = DoubleCheck.provider(CatalogItemDetailsViewModule_ProvideRouterProxy$catalog_item_details_releaseFactory.create(catalogItemDetailsViewModuleParam));
      this.providePresenter$catalog_item_details_releaseProvider = DoubleCheck.provider(CatalogItemDetailsViewModule_ProvidePresenter$catalog_item_details_releaseFactory.create(catalogItemDetailsViewModuleParam, paramByProvider, getCustomCatalogDataSourceProvider, provideRouterProxy$catalog_item_details_releaseProvider));
      this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(catalogItemDetailsComponentParam);
      // The first getRouter() call builds the router from the stored android component and the
      // parent's dependency; later calls return that same router.
      this.provideRouter$catalog_item_details_releaseProvider = DoubleCheck.provider(CatalogItemDetailsViewModule_ProvideRouter$catalog_item_details_releaseFactory.create(catalogItemDetailsViewModuleParam, androidComponentProvider, getDependencyProvider));
    }

    /**
     * Nothing is injected into the fragment, so this call has no effect.
     */
    @Override
    public void inject(CatalogItemDetailsFragment fragment) {
    }

    @Override
    public CatalogItemDetailsViewContract.Presenter getPresenter() {
      return providePresenter$catalog_item_details_releaseProvider.get();
    }

    @Override
    public CatalogItemDetailsRouter getRouter() {
      return provideRouter$catalog_item_details_releaseProvider.get();
    }

    @Override
    public CatalogItemDetailsDependency getDependency() {
      // Not cached: each call goes back to the parent component and throws NullPointerException if
      // it returns null.
      return Preconditions.checkNotNullFromComponent(catalogItemDetailsComponent.getDependency());
    }

    /**
     * Adapts the parent component's getter so it can be passed to factories as a provider. Because
     * it is not wrapped in DoubleCheck, the data source is fetched from the parent on every get().
     */
    public static final class GetCustomCatalogDataSourceProvider implements Provider<CustomCatalogDataSource> {
      private final CatalogItemDetailsComponent catalogItemDetailsComponent;

      public GetCustomCatalogDataSourceProvider(CatalogItemDetailsComponent catalogItemDetailsComponent) {
        this.catalogItemDetailsComponent = catalogItemDetailsComponent;
      }

      @Override
      public CustomCatalogDataSource get() {
        return Preconditions.checkNotNullFromComponent(catalogItemDetailsComponent.getCustomCatalogDataSource());
      }
    }

    public static final class GetDependencyProvider implements Provider<CatalogItemDetailsDependency> {
      private final CatalogItemDetailsComponent catalogItemDetailsComponent;

      public GetDependencyProvider(CatalogItemDetailsComponent catalogItemDetailsComponent) {
        this.catalogItemDetailsComponent = catalogItemDetailsComponent;
      }

      @Override
      public CatalogItemDetailsDependency get() {
        return Preconditions.checkNotNullFromComponent(catalogItemDetailsComponent.getDependency());
      }
    }
  }
}
