/*
 * Builds the object graph for the catalog host screen with Dagger. The nested Factory checks its
 * three inputs and creates CatalogHostComponentImpl, whose initialize wires one Provider per
 * dependency. Values come from three sources: the view factory and params passed in, methods of a
 * fresh CatalogHostModule, and accessors of CatalogSingletonComponent wrapped by the nested
 * provider classes. Those providers feed CatalogHostExecutor, then CatalogHostStoreFactory, then
 * CatalogHostControllerImpl, whose factory backs the ControllerInjector returned by
 * controllerInjector(). Wiring calls neither the singleton nor the module; they are reached only
 * when a provider's get() runs.
 */
package ru.gardetra.sbis.catalog.presentation.host.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;
import ru.gardetra.sbis.catalog.CatalogSingletonComponent;
import ru.gardetra.sbis.catalog.generated.CatalogStatistics;
import ru.gardetra.sbis.catalog.presentation.filter.CatalogUserSettingsDataService;
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostExecutor;
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostExecutor_Factory;
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStoreFactory;
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStoreFactory_Factory;
import ru.gardetra.sbis.catalog.presentation.host.ui.CatalogHostControllerImpl_Factory;
import ru.gardetra.sbis.catalog.presentation.host.ui.CatalogHostView;
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.catalog_common.domain.BarCodesController;
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider;
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeReceiveHandler;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature;
import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider;
import ru.gardetra.sbis.catalog_decl.nomenclature.CatalogCardFeature;
import ru.gardetra.sbis.catalog_decl.screens.CatalogScreensFeature;
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.permission.generated.PermissionService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerCatalogHostComponent {
  private DaggerCatalogHostComponent() {
  }

  // Entry point for callers; the returned Factory has no fields, so components built through
  // separate factories share nothing through it.
  public static CatalogHostComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CatalogHostComponent.Factory {
    @Override
    public CatalogHostComponent create(
        Function1<? super View, ? extends CatalogHostView> viewFactory, CatalogFeature.CatalogParams params,
        CatalogSingletonComponent catalogSingleton) {
      // Null inputs are rejected here, before any wiring, with a NullPointerException from
      // Dagger's Preconditions.
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(params);
      Preconditions.checkNotNull(catalogSingleton);
      // A new CatalogHostModule is made for each component, so one module instance is never shared
      // between two components built by this factory.
      return new CatalogHostComponentImpl(new CatalogHostModule(), catalogSingleton, viewFactory, params);
    }
  }

  // Holds providers, not the objects they supply; the fields are assigned once in initialize and
  // read afterwards by controllerInjector() and by the factories that captured them.
  public static final class CatalogHostComponentImpl implements CatalogHostComponent {
    private final CatalogHostComponentImpl catalogHostComponentImpl = this;

    /**
     * Fields are declared in the order initialize assigns them, which is dependency order: each
     * provider appears before any factory that takes it.
     */
    private Provider<Function1<? super View, ? extends CatalogHostView>> viewProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<CatalogFeature.CatalogParams> paramsProvider;

    private Provider<BarcodeFeature> barcodeFeatureProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<CatalogDataService> catalogDataServiceProvider;

    private Provider<Lazy<PermissionService>> providePermissionServiceProvider;

    private Provider<CatalogUserSettingsDataService> catalogUserSettingsDataServiceProvider;

    private Provider<CurrentWarehouseProvider> currentWarehouseProvider;

    private Provider<ExcludedUuidsProvider> excludedUuidsProvider;

    private Provider<Function1<CatalogStatistics, Unit>> provideCatalogStatisticsSenderProvider;

    private Provider<DispatcherProvider> provideCoroutineDispatcherProvider;

    private Provider<BarCodesController> barCodesControllerProvider;

    private Provider<CatalogHostExecutor> catalogHostExecutorProvider;

    private Provider<CatalogHostStoreFactory> catalogHostStoreFactoryProvider;

    private Provider<CatalogScreensFeature> catalogScreensFeatureProvider;

    private Provider<ScrollHelper> scrollHelperProvider;

    private Provider<BarcodeReceiveHandler> barcodeReceiveHandlerProvider;

    private Provider<CatalogCardFeature> catalogCardFeatureProvider;

    /**
     * Typed as the concrete CatalogHostControllerImpl_Factory, which is the value passed to
     * createFactoryProvider to build the ControllerInjector.
     */
    private CatalogHostControllerImpl_Factory catalogHostControllerImplProvider;

    private Provider<ControllerInjector> controllerInjectorProvider;

    private CatalogHostComponentImpl(CatalogHostModule catalogHostModuleParam,
        CatalogSingletonComponent catalogSingletonParam,
        Function1<? super View, ? extends CatalogHostView> viewFactoryParam,
        CatalogFeature.CatalogParams paramsParam) {

      // All setup happens in initialize; the constructor does nothing else, so the component is
      // fully wired once construction returns.
      initialize(catalogHostModuleParam, catalogSingletonParam, viewFactoryParam, paramsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CatalogHostModule catalogHostModuleParam,
        final CatalogSingletonComponent catalogSingletonParam,
        final Function1<? super View, ? extends CatalogHostView> viewFactoryParam,
        final CatalogFeature.CatalogParams paramsParam) {
      // InstanceFactory wraps the caller's values so they can be passed wherever a Provider is
      // expected; its get() hands back that same instance.
      this.viewProvider = InstanceFactory.create(viewFactoryParam);
      this.provideStoreFactoryProvider = CatalogHostModule_ProvideStoreFactoryFactory.create(catalogHostModuleParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // The singleton-backed providers only store the component reference; the singleton accessor
      // runs on each get(), so a null from a non-nullable accessor surfaces then, not during
      // wiring.
      this.barcodeFeatureProvider = new BarcodeFeatureProvider(catalogSingletonParam);
      this.networkUtilsProvider = new NetworkUtilsProvider(catalogSingletonParam);
      this.catalogDataServiceProvider = new CatalogDataServiceProvider(catalogSingletonParam);
      this.providePermissionServiceProvider = CatalogHostModule_ProvidePermissionServiceFactory.create(catalogHostModuleParam);
      this.catalogUserSettingsDataServiceProvider = new CatalogUserSettingsDataServiceProvider(catalogSingletonParam);
      this.currentWarehouseProvider = new CurrentWarehouseProviderProvider(catalogSingletonParam);
      this.excludedUuidsProvider = new ExcludedUuidsProviderProvider(catalogSingletonParam);
      // The statistics sender and the coroutine dispatcher come from the module factories, each
      // calling the module method again on every get().
      this.provideCatalogStatisticsSenderProvider = CatalogHostModule_ProvideCatalogStatisticsSenderFactory.create(catalogHostModuleParam);
      this.provideCoroutineDispatcherProvider = CatalogHostModule_ProvideCoroutineDispatcherFactory.create(catalogHostModuleParam);
      this.barCodesControllerProvider = new BarCodesControllerProvider(catalogSingletonParam);
      // Order matters: each create call captures the provider fields as they are at that moment,
      // so all ten executor dependencies must already be assigned; moving this line higher would
      // hand it unassigned, null fields.
      this.catalogHostExecutorProvider = CatalogHostExecutor_Factory.create(barcodeFeatureProvider, networkUtilsProvider, catalogDataServiceProvider, providePermissionServiceProvider, catalogUserSettingsDataServiceProvider, currentWarehouseProvider, excludedUuidsProvider, provideCatalogStatisticsSenderProvider, provideCoroutineDispatcherProvider, barCodesControllerProvider);
      // The store factory depends on the executor provider just built, plus the MVIKotlin
      // StoreFactory, params and barcode feature; barcodeFeatureProvider is shared with the
      // executor and the controller.
      this.catalogHostStoreFactoryProvider = CatalogHostStoreFactory_Factory.create(provideStoreFactoryProvider, paramsProvider, catalogHostExecutorProvider, barcodeFeatureProvider);
      this.catalogScreensFeatureProvider = new CatalogScreensFeatureProvider(catalogSingletonParam);
      this.scrollHelperProvider = new ScrollHelperProvider(catalogSingletonParam);
      this.barcodeReceiveHandlerProvider = new BarcodeReceiveHandlerProvider(catalogSingletonParam);
      this.catalogCardFeatureProvider = new CatalogCardFeatureProvider(catalogSingletonParam);
      // The controller factory takes eight providers, among them the view factory, the host store
      // factory and params; barcodeFeatureProvider and barcodeReceiveHandlerProvider may yield
      // null, since their get() methods are not null-checked.
      this.catalogHostControllerImplProvider = CatalogHostControllerImpl_Factory.create(viewProvider, catalogHostStoreFactoryProvider, paramsProvider, catalogScreensFeatureProvider, scrollHelperProvider, barcodeFeatureProvider, barcodeReceiveHandlerProvider, catalogCardFeatureProvider);
      // Comes last because it needs the controller factory; the provider built here is the only
      // one this component exposes.
      this.controllerInjectorProvider = CatalogHostComponent_ControllerInjector_Impl.createFactoryProvider(catalogHostControllerImplProvider);
    }

    @Override
    public ControllerInjector controllerInjector() {
      // Each call asks the provider again; this class stores no injector between calls.
      return controllerInjectorProvider.get();
    }

    public static final class BarcodeFeatureProvider implements Provider<BarcodeFeature> {
      private final CatalogSingletonComponent catalogSingletonComponent;

      public BarcodeFeatureProvider(CatalogSingletonComponent catalogSingletonComponent) {
        this.catalogSingletonComponent = catalogSingletonComponent;
      }

      @Override
      @Nullable
      public BarcodeFeature get() {
        // Called again on each get(); nothing is cached, so the value is whatever the singleton
        // returns at that moment.
        return catalogSingletonComponent.barcodeFeature();
      }
    }

    public static final class NetworkUtilsProvider implements Provider<NetworkUtils> {
      private final CatalogSingletonComponent catalogSingletonComponent;

      public NetworkUtilsProvider(CatalogSingletonComponent catalogSingletonComponent) {
        this.catalogSingletonComponent = catalogSingletonComponent;
      }

      @Override
      public NetworkUtils get() {
        // checkNotNullFromComponent throws NullPointerException if the singleton returns null; the
        // same check guards the other non-nullable providers below.
        return Preconditions.checkNotNullFromComponent(catalogSingletonComponent.networkUtils());
      }
    }

    public static final class CatalogDataServiceProvider implements Provider<CatalogDataService> {
      private final CatalogSingletonComponent catalogSingletonComponent;

      public CatalogDataServiceProvider(CatalogSingletonComponent catalogSingletonComponent) {
        this.catalogSingletonComponent = catalogSingletonComponent;
      }

      @Override
      public CatalogDataService get() {
        return Preconditions.checkNotNullFromComponent(catalogSingletonComponent.catalogDataService());
      }
    }

    public static final class CatalogUserSettingsDataServiceProvider implements Provider<CatalogUserSettingsDataService> {
      private final CatalogSingletonComponent catalogSingletonComponent;

      public CatalogUserSettingsDataServiceProvider(CatalogSingletonComponent catalogSingletonComponent) {
        this.catalogSingletonComponent = catalogSingletonComponent;
      }

      @Override
      public CatalogUserSettingsDataService get() {
        return Preconditions.checkNotNullFromComponent(catalogSingletonComponent.catalogUserSettingsDataService());
      }
    }

    /**
     * The name is the type name CurrentWarehouseProvider plus Provider; get() returns a
     * CurrentWarehouseProvider itself.
     */
    public static final class CurrentWarehouseProviderProvider implements Provider<CurrentWarehouseProvider> {
      private final CatalogSingletonComponent catalogSingletonComponent;

      public CurrentWarehouseProviderProvider(CatalogSingletonComponent catalogSingletonComponent) {
        this.catalogSingletonComponent = catalogSingletonComponent;
      }

      @Override
      public CurrentWarehouseProvider get() {
        return Preconditions.checkNotNullFromComponent(catalogSingletonComponent.currentWarehouseProvider());
      }
    }

    public static final class ExcludedUuidsProviderProvider implements Provider<ExcludedUuidsProvider> {
      private final CatalogSingletonComponent catalogSingletonComponent;

      public ExcludedUuidsProviderProvider(CatalogSingletonComponent catalogSingletonComponent) {
        this.catalogSingletonComponent = catalogSingletonComponent;
      }

      @Override
      @Nullable
      public ExcludedUuidsProvider get() {
        // May return null; the executor receives it through excludedUuidsProvider with no check on
        // this side.
        return catalogSingletonComponent.excludedUuidsProvider();
      }
    }

    public static final class BarCodesControllerProvider implements Provider<BarCodesController> {
      private final CatalogSingletonComponent catalogSingletonComponent;

      public BarCodesControllerProvider(CatalogSingletonComponent catalogSingletonComponent) {
        this.catalogSingletonComponent = catalogSingletonComponent;
      }

      @Override
      public BarCodesController get() {
        return Preconditions.checkNotNullFromComponent(catalogSingletonComponent.barCodesController());
      }
    }

    public static final class CatalogScreensFeatureProvider implements Provider<CatalogScreensFeature> {
      private final CatalogSingletonComponent catalogSingletonComponent;

      public CatalogScreensFeatureProvider(CatalogSingletonComponent catalogSingletonComponent) {
        this.catalogSingletonComponent = catalogSingletonComponent;
      }

      @Override
      public CatalogScreensFeature get() {
        return Preconditions.checkNotNullFromComponent(catalogSingletonComponent.catalogScreensFeature());
      }
    }

    public static final class ScrollHelperProvider implements Provider<ScrollHelper> {
      private final CatalogSingletonComponent catalogSingletonComponent;

      public ScrollHelperProvider(CatalogSingletonComponent catalogSingletonComponent) {
        this.catalogSingletonComponent = catalogSingletonComponent;
      }

      @Override
      public ScrollHelper get() {
        return Preconditions.checkNotNullFromComponent(catalogSingletonComponent.scrollHelper());
      }
    }

    public static final class BarcodeReceiveHandlerProvider implements Provider<BarcodeReceiveHandler> {
      private final CatalogSingletonComponent catalogSingletonComponent;

      public BarcodeReceiveHandlerProvider(CatalogSingletonComponent catalogSingletonComponent) {
        this.catalogSingletonComponent = catalogSingletonComponent;
      }

      @Override
      @Nullable
      public BarcodeReceiveHandler get() {
        // Nullable and passed unchecked to the controller factory, so the controller may receive
        // null for the barcode receive handler.
        return catalogSingletonComponent.barcodeReceiveHandler();
      }
    }

    public static final class CatalogCardFeatureProvider implements Provider<CatalogCardFeature> {
      private final CatalogSingletonComponent catalogSingletonComponent;

      public CatalogCardFeatureProvider(CatalogSingletonComponent catalogSingletonComponent) {
        this.catalogSingletonComponent = catalogSingletonComponent;
      }

      @Override
      public CatalogCardFeature get() {
        // Checked like the other non-nullable accessors; a null card feature fails when this get()
        // runs, not when the component is built.
        return Preconditions.checkNotNullFromComponent(catalogSingletonComponent.catalogCardFeature());
      }
    }
  }
}
