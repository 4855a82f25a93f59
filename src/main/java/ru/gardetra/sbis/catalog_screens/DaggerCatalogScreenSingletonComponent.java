/*
 * Builds the catalog screen component from a CatalogScreenModuleDependencies object and a Context
 * supplied through the factory. The component exposes catalog and category data services, a
 * barcode controller, a store factory and several helpers. Services that the module builds are
 * wrapped in DoubleCheck, so each is created on first request and then shared within the
 * component; the permission checker and scope checker they depend on are shared the same way.
 * Helpers taken from the dependencies object are fetched again on every call, and the store
 * factory is rebuilt by the module on every call.
 */
package ru.gardetra.sbis.catalog_screens;

import android.content.Context;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.catalog_common.domain.BarCodesController;
import ru.gardetra.sbis.catalog_common.view.TooltipInterface;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker;
import ru.gardetra.sbis.catalog_screens.contract.dependency.CatalogScreenModuleDependencies;
import ru.gardetra.sbis.catalog_screens.domain.catalog.CatalogDataService;
import ru.gardetra.sbis.catalog_screens.domain.category.CategoryDataService;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCatalogScreenSingletonComponent {
  private DaggerCatalogScreenSingletonComponent() {
  }

  // Returns a new factory each time; the factory holds no state.
  public static CatalogScreenSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CatalogScreenSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public CatalogScreenSingletonComponent create(
        CatalogScreenModuleDependencies catalogScreenModuleDependencies, Context context) {
      // Both arguments are null-checked here, before any component state exists, so a missing
      // input fails at creation rather than at first use.
      Preconditions.checkNotNull(catalogScreenModuleDependencies);
      Preconditions.checkNotNull(context);
      // A new module for each component means cached services are never shared between component
      // instances.
      return new CatalogScreenSingletonComponentImpl(new CatalogScreenSingletonDiModule(), catalogScreenModuleDependencies, context);
    }
  }

  public static final class CatalogScreenSingletonComponentImpl extends CatalogScreenSingletonComponent {
    private final CatalogScreenSingletonComponentImpl catalogScreenSingletonComponentImpl = this;

    private Provider<BarCodesController> provideBarCodesControllerProvider;

    private Provider<LoginInterface> getLoginInterfaceProvider;

    private Provider<PermissionChecker> permissionCheckerProvider;

    private Provider<CatalogScopeChecker> catalogScopeCheckerProvider;

    private Provider<CatalogDataService> provideCatalogDataServiceProvider;

    private Provider<CategoryDataService> provideCategoryDataServiceProvider;

    private final CatalogScreenSingletonDiModule catalogScreenSingletonDiModule;

    private final CatalogScreenModuleDependencies catalogScreenModuleDependencies;

    private CatalogScreenSingletonComponentImpl(
        CatalogScreenSingletonDiModule catalogScreenSingletonDiModuleParam,
        CatalogScreenModuleDependencies catalogScreenModuleDependenciesParam, Context context) {
      this.catalogScreenModuleDependencies = catalogScreenModuleDependenciesParam;
      this.catalogScreenSingletonDiModule = catalogScreenSingletonDiModuleParam;
      initialize(catalogScreenSingletonDiModuleParam, catalogScreenModuleDependenciesParam, context);
    }

    /**
     * The order follows the dependency chain: the login interface comes before the permission
     * checker, and both checkers come before the catalog data service. This is needed because each
     * factory captures the provider references it is given when it is created. No module method
     * runs here; each runs on the first get() of its provider.
     */
    private void initialize(final CatalogScreenSingletonDiModule catalogScreenSingletonDiModuleParam,
        final CatalogScreenModuleDependencies catalogScreenModuleDependenciesParam,
        final Context context) {
      this.provideBarCodesControllerProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_ProvideBarCodesControllerFactory.create(catalogScreenSingletonDiModuleParam));
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(catalogScreenModuleDependenciesParam);
      this.permissionCheckerProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_PermissionCheckerFactory.create(catalogScreenSingletonDiModuleParam, getLoginInterfaceProvider));
      this.catalogScopeCheckerProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_CatalogScopeCheckerFactory.create(catalogScreenSingletonDiModuleParam));
      // The catalog data service is built from the cached permission and scope checkers, so it
      // shares those instances with any other user of this component.
      this.provideCatalogDataServiceProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_ProvideCatalogDataServiceFactory.create(catalogScreenSingletonDiModuleParam, permissionCheckerProvider, catalogScopeCheckerProvider));
      this.provideCategoryDataServiceProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_ProvideCategoryDataServiceFactory.create(catalogScreenSingletonDiModuleParam));
    }

    @Override
    public CatalogScreenModuleDependencies catalogModuleDependencies$brand() {
      // Returns the stored object passed to the factory, unchanged.
      return catalogScreenModuleDependencies;
    }

    @Override
    public CategoryDataService categoryDataService$brand() {
      return provideCategoryDataServiceProvider.get();
    }

    @Override
    public CatalogDataService catalogDataService$brand() {
      return provideCatalogDataServiceProvider.get();
    }

    @Override
    public StoreFactory storeFactory$brand() {
      // No provider is involved: the module's provideStoreFactory runs on every call, so repeated
      // calls can return different StoreFactory instances.
      return CatalogScreenSingletonDiModule_ProvideStoreFactoryFactory.provideStoreFactory(catalogScreenSingletonDiModule);
    }

    @Override
    public ScrollHelper scrollHelper() {
      // Not cached: each call queries the dependencies again and throws NullPointerException if
      // the result is null.
      return Preconditions.checkNotNullFromComponent(catalogScreenModuleDependencies.getScrollHelper());
    }

    @Override
    public TooltipInterface tooltipInterface() {
      return Preconditions.checkNotNullFromComponent(catalogScreenModuleDependencies.tooltipInterface());
    }

    @Override
    public BarCodesController barCodesController() {
      return provideBarCodesControllerProvider.get();
    }

    /**
     * Adapts the dependencies' login getter into a provider for the permission checker factory;
     * each get() reads from the dependencies again.
     */
    public static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
      private final CatalogScreenModuleDependencies catalogScreenModuleDependencies;

      public GetLoginInterfaceProvider(CatalogScreenModuleDependencies catalogScreenModuleDependencies) {
        this.catalogScreenModuleDependencies = catalogScreenModuleDependencies;
      }

      @Override
      public LoginInterface get() {
        return Preconditions.checkNotNullFromComponent(catalogScreenModuleDependencies.getLoginInterface());
      }
    }
  }
}
