/*
 * Wires the object graph for a catalog card feature with Dagger: a parent component holds
 * app-level providers, and a child component builds the store, router, controller and environment
 * for one nomenclature card. Callers start at factory() and Factory.create, which null-checks its
 * three inputs and builds the parent; the parent's nomenclatureCardComponent$brand hands out
 * factories that build one child per NomenclatureCardParams. Most parent providers forward to
 * CatalogCardModuleDependencies on every get(), so that object is consulted when a value is
 * resolved, not when the component is built. Only two objects are memoized: the JSON rich-text
 * converter once per parent and the router once per child.
 */
package ru.gardetra.sbis.catalog_card;

import android.content.Context;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory;
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;
import ru.gardetra.sbis.catalog.generated.CatalogStatistics;
import ru.gardetra.sbis.catalog.generated.Controller;
import ru.gardetra.sbis.catalog_card.contract.dependency.CatalogCardModuleDependencies;
import ru.gardetra.sbis.catalog_card.domain.type.TypeDataService;
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureCardComponent;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureCardComponent_ControllerInjector_Impl;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureCardComponent_NomenclatureCardEnvInjector_Impl;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureCardModule;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureCardModule_ProvideActionsProviderFactory;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureCardModule_ProvideCatalogControllerFactory;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureCardModule_ProvideCatalogStatisticsSenderFactory;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureCardModule_ProvideCoroutineDispatcherFactory;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureCardModule_ProvideOurOrgDataServiceFactory;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureCardModule_ProvideRouterFactory;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureCardModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureCardModule_ProvideTypeDataServiceFactory;
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv_Factory;
import ru.gardetra.sbis.catalog_card.nom.store.NomenclatureCardExecutor;
import ru.gardetra.sbis.catalog_card.nom.store.NomenclatureCardExecutor_Factory;
import ru.gardetra.sbis.catalog_card.nom.store.NomenclatureCardStoreFactory;
import ru.gardetra.sbis.catalog_card.nom.store.NomenclatureCardStoreFactory_Factory;
import ru.gardetra.sbis.catalog_card.nom.ui.NomenclatureCardActionsProvider;
import ru.gardetra.sbis.catalog_card.nom.ui.NomenclatureCardController_Factory;
import ru.gardetra.sbis.catalog_card.nom.ui.NomenclatureCardRouter;
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider;
import ru.gardetra.sbis.catalog_common.view.TooltipInterface;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature;
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardParams;
import ru.gardetra.sbis.catalog_decl.screens.CatalogScreensFeature;
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory;
import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider;
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper;
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature;
import ru.gardetra.sbis.review.decl.ReviewFeature;
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature;
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory;

/**
 * Holder for the component factory and both component implementations; it has no state of its own
 * and cannot be instantiated.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCatalogCardSingletonComponent {
  // Private so the type is reached only through the static factory() method.
  private DaggerCatalogCardSingletonComponent() {
  }

  // Returns a fresh Factory on each call; the factory keeps no state, so any instance builds
  // components the same way.
  public static CatalogCardSingletonComponent.Factory factory() {
    return new Factory();
  }

  // Entry point that turns the three outside inputs into a parent component; each create call
  // yields an independent parent with its own memoized converter.
  public static final class Factory implements CatalogCardSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public CatalogCardSingletonComponent create(CommonSingletonComponent commonSingletonComponent,
        CatalogCardModuleDependencies catalogCardModuleDependencies, Context context) {
      // Fails fast with NullPointerException on any null input; otherwise a null would be wrapped
      // by InstanceFactory or a forwarding provider and surface only on a later get().
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(catalogCardModuleDependencies);
      Preconditions.checkNotNull(context);
      // A new CatalogCardSingletonDiModule is made for every parent, so module state is never
      // shared between two parents.
      return new CatalogCardSingletonComponentImpl(new CatalogCardSingletonDiModule(), catalogCardModuleDependencies, commonSingletonComponent, context);
    }
  }

  // Parent component; its provider fields are set once in initialize and then read directly by
  // NomenclatureCardComponentImpl, which can reach these private fields because both classes are
  // nested in the same outer class.
  public static final class CatalogCardSingletonComponentImpl extends CatalogCardSingletonComponent {
    /**
     * Kept as a plain field because dependencies$brand returns this exact object rather than going
     * through a provider.
     */
    private final CatalogCardModuleDependencies catalogCardModuleDependencies;

    /**
     * Self reference passed to every child factory so each child reads this parent's provider
     * fields.
     */
    private final CatalogCardSingletonComponentImpl catalogCardSingletonComponentImpl = this;

    /**
     * InstanceFactory returns the same context object on every get(); it feeds only the converter
     * factory.
     */
    private Provider<Context> appContextProvider;

    /**
     * Fields whose value is one of the nested forwarding classes below cache nothing: each get()
     * calls the matching CatalogCardModuleDependencies method again.
     */
    private Provider<DecoratedLinkFeature> decoratedLinkFeatureProvider;

    /**
     * Memoized, so every card built from this parent shares one converter.
     */
    private Provider<JsonRichTextConverter> jsonRichTextConverterProvider;

    private Provider<NomenclatureEmbeddingFragmentProvider> getNomenclatureEmbeddingProvider;

    private Provider<LinkShareFragmentProvider> linkShareFragmentProvider;

    private Provider<NomenclatureCardDataSource> nomenclatureCardDataSourceProvider;

    /**
     * Wraps the common component so the network-utils and scroll-helper module factories can read
     * from it.
     */
    private Provider<CommonSingletonComponent> commonSingletonComponentProvider;

    /**
     * Unscoped: each get() asks the module again, so consumers can receive different instances.
     */
    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<ReviewFeature> reviewFeatureProvider;

    /**
     * Unscoped like networkUtilsProvider; it is shared by the router and controller factories of
     * every child.
     */
    private Provider<ScrollHelper> scrollHelperProvider;

    private Provider<TooltipInterface> tooltipInterfaceProvider;

    private Provider<CatalogFeature> catalogFeatureProvider;

    private Provider<OurOrgFeature> ourOrgFeatureProvider;

    private Provider<CatalogScreensFeature> catalogScreensFeatureProvider;

    private Provider<ViewerSliderIntentFactory> viewerSliderIntentFactoryProvider;

    private Provider<DownloadFragmentFactory> downloadFragmentFactoryProvider;

    private Provider<SbisFilesPickerFactory> sbisFilesPickerFactoryProvider;

    private Provider<BarcodeFeature> getBarcodeFeatureProvider;

    private Provider<CurrentWarehouseProvider> getCurrentWarehouseProvider;

    /**
     * Private so only Factory.create builds a parent, after it has checked all three arguments for
     * null.
     */
    private CatalogCardSingletonComponentImpl(CatalogCardSingletonDiModule catalogCardSingletonDiModuleParam,
        CatalogCardModuleDependencies catalogCardModuleDependenciesParam,
        CommonSingletonComponent commonSingletonComponent, Context appContextParam) {
      this.catalogCardModuleDependencies = catalogCardModuleDependenciesParam;
      // Runs after the dependencies field is set; initialize itself reads only its parameters, not
      // that field.
      initialize(catalogCardSingletonDiModuleParam, catalogCardModuleDependenciesParam, commonSingletonComponent, appContextParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CatalogCardSingletonDiModule catalogCardSingletonDiModuleParam,
        final CatalogCardModuleDependencies catalogCardModuleDependenciesParam,
        final CommonSingletonComponent commonSingletonComponent, final Context appContextParam) {
      // Order matters: each create call captures the Provider references passed in at that moment,
      // so appContextProvider and decoratedLinkFeatureProvider must be assigned before the
      // converter factory below, or it would hold null references.
      this.appContextProvider = InstanceFactory.create(appContextParam);
      this.decoratedLinkFeatureProvider = new DecoratedLinkFeatureProvider(catalogCardModuleDependenciesParam);
      // DoubleCheck builds the converter on the first get() and returns that same object
      // afterwards, also under concurrent calls; its decorated-link input may be null, since that
      // provider is marked @Nullable.
      this.jsonRichTextConverterProvider = DoubleCheck.provider(CatalogCardSingletonDiModule_JsonRichTextConverterFactory.create(catalogCardSingletonDiModuleParam, appContextProvider, decoratedLinkFeatureProvider));
      this.getNomenclatureEmbeddingProvider = new GetNomenclatureEmbeddingProviderProvider(catalogCardModuleDependenciesParam);
      this.linkShareFragmentProvider = new LinkShareFragmentProviderProvider(catalogCardModuleDependenciesParam);
      this.nomenclatureCardDataSourceProvider = new NomenclatureCardDataSourceProvider(catalogCardModuleDependenciesParam);
      // Must be assigned before the network-utils and scroll-helper factories on the next lines
      // capture it.
      this.commonSingletonComponentProvider = InstanceFactory.create(commonSingletonComponent);
      this.networkUtilsProvider = CatalogCardSingletonDiModule_NetworkUtilsFactory.create(catalogCardSingletonDiModuleParam, commonSingletonComponentProvider);
      this.reviewFeatureProvider = new ReviewFeatureProvider(catalogCardModuleDependenciesParam);
      this.scrollHelperProvider = CatalogCardSingletonDiModule_ScrollHelperFactory.create(catalogCardSingletonDiModuleParam, commonSingletonComponentProvider);
      this.tooltipInterfaceProvider = new TooltipInterfaceProvider(catalogCardModuleDependenciesParam);
      this.catalogFeatureProvider = new CatalogFeatureProvider(catalogCardModuleDependenciesParam);
      this.ourOrgFeatureProvider = new OurOrgFeatureProvider(catalogCardModuleDependenciesParam);
      this.catalogScreensFeatureProvider = new CatalogScreensFeatureProvider(catalogCardModuleDependenciesParam);
      this.viewerSliderIntentFactoryProvider = new ViewerSliderIntentFactoryProvider(catalogCardModuleDependenciesParam);
      this.downloadFragmentFactoryProvider = new DownloadFragmentFactoryProvider(catalogCardModuleDependenciesParam);
      this.sbisFilesPickerFactoryProvider = new SbisFilesPickerFactoryProvider(catalogCardModuleDependenciesParam);
      this.getBarcodeFeatureProvider = new GetBarcodeFeatureProvider(catalogCardModuleDependenciesParam);
      this.getCurrentWarehouseProvider = new GetCurrentWarehouseProviderProvider(catalogCardModuleDependenciesParam);
    }

    /**
     * Returns the object given to Factory.create, with no wrapping or checks.
     */
    @Override
    public CatalogCardModuleDependencies dependencies$brand() {
      return catalogCardModuleDependencies;
    }

    /**
     * The first call builds the converter through the memoized provider; later calls return that
     * same instance.
     */
    @Override
    public JsonRichTextConverter jsonRichTextConverter$brand() {
      return jsonRichTextConverterProvider.get();
    }

    /**
     * Makes a new factory on each call, but every factory points at this same parent, so all
     * children share its converter and dependency lookups while each child gets its own router.
     */
    @Override
    public NomenclatureCardComponent.Factory nomenclatureCardComponent$brand(
        ) {
      return new NomenclatureCardComponentFactory(catalogCardSingletonComponentImpl);
    }

    public static final class DecoratedLinkFeatureProvider implements Provider<DecoratedLinkFeature> {
      private final CatalogCardModuleDependencies catalogCardModuleDependencies;

      public DecoratedLinkFeatureProvider(CatalogCardModuleDependencies catalogCardModuleDependencies) {
        this.catalogCardModuleDependencies = catalogCardModuleDependencies;
      }

      @Override
      @Nullable
      public DecoratedLinkFeature get() {
        // Reached through the memoized converter, so in practice this is called once per parent,
        // when the converter is first built.
        return catalogCardModuleDependencies.decoratedLinkFeature();
      }
    }

    public static final class GetNomenclatureEmbeddingProviderProvider implements Provider<NomenclatureEmbeddingFragmentProvider> {
      private final CatalogCardModuleDependencies catalogCardModuleDependencies;

      public GetNomenclatureEmbeddingProviderProvider(
          CatalogCardModuleDependencies catalogCardModuleDependencies) {
        this.catalogCardModuleDependencies = catalogCardModuleDependencies;
      }

      @Override
      @Nullable
      public NomenclatureEmbeddingFragmentProvider get() {
        // May return null; it goes to both the actions provider and the router factory of every
        // child.
        return catalogCardModuleDependencies.getNomenclatureEmbeddingProvider();
      }
    }

    public static final class LinkShareFragmentProviderProvider implements Provider<LinkShareFragmentProvider> {
      private final CatalogCardModuleDependencies catalogCardModuleDependencies;

      public LinkShareFragmentProviderProvider(CatalogCardModuleDependencies catalogCardModuleDependencies) {
        this.catalogCardModuleDependencies = catalogCardModuleDependencies;
      }

      @Override
      @Nullable
      public LinkShareFragmentProvider get() {
        // May return null and, like the embedding provider, reaches both the actions and the
        // router factories.
        return catalogCardModuleDependencies.linkShareFragmentProvider();
      }
    }

    public static final class NomenclatureCardDataSourceProvider implements Provider<NomenclatureCardDataSource> {
      private final CatalogCardModuleDependencies catalogCardModuleDependencies;

      public NomenclatureCardDataSourceProvider(
          CatalogCardModuleDependencies catalogCardModuleDependencies) {
        this.catalogCardModuleDependencies = catalogCardModuleDependencies;
      }

      @Override
      public NomenclatureCardDataSource get() {
        // The null check runs at resolution time, for example when an executor or a card
        // environment is built, not when the parent is created.
        return Preconditions.checkNotNullFromComponent(catalogCardModuleDependencies.nomenclatureCardDataSource());
      }
    }

    public static final class ReviewFeatureProvider implements Provider<ReviewFeature> {
      private final CatalogCardModuleDependencies catalogCardModuleDependencies;

      public ReviewFeatureProvider(CatalogCardModuleDependencies catalogCardModuleDependencies) {
        this.catalogCardModuleDependencies = catalogCardModuleDependencies;
      }

      @Override
      @Nullable
      public ReviewFeature get() {
        // A null result is handed unchanged to NomenclatureCardExecutor_Factory.
        return catalogCardModuleDependencies.reviewFeature();
      }
    }

    public static final class TooltipInterfaceProvider implements Provider<TooltipInterface> {
      private final CatalogCardModuleDependencies catalogCardModuleDependencies;

      public TooltipInterfaceProvider(CatalogCardModuleDependencies catalogCardModuleDependencies) {
        this.catalogCardModuleDependencies = catalogCardModuleDependencies;
      }

      @Override
      public TooltipInterface get() {
        // Throws NullPointerException on null when the router is first built, since only the
        // router factory consumes it.
        return Preconditions.checkNotNullFromComponent(catalogCardModuleDependencies.tooltipInterface());
      }
    }

    public static final class CatalogFeatureProvider implements Provider<CatalogFeature> {
      private final CatalogCardModuleDependencies catalogCardModuleDependencies;

      public CatalogFeatureProvider(CatalogCardModuleDependencies catalogCardModuleDependencies) {
        this.catalogCardModuleDependencies = catalogCardModuleDependencies;
      }

      @Override
      public CatalogFeature get() {
        // Non-null is required here because both the controller and the environment factories
        // receive this value.
        return Preconditions.checkNotNullFromComponent(catalogCardModuleDependencies.catalogFeature());
      }
    }

    public static final class OurOrgFeatureProvider implements Provider<OurOrgFeature> {
      private final CatalogCardModuleDependencies catalogCardModuleDependencies;

      public OurOrgFeatureProvider(CatalogCardModuleDependencies catalogCardModuleDependencies) {
        this.catalogCardModuleDependencies = catalogCardModuleDependencies;
      }

      @Override
      @Nullable
      public OurOrgFeature get() {
        // A null result flows into ProvideOurOrgDataServiceFactory of each child unchanged.
        return catalogCardModuleDependencies.ourOrgFeature();
      }
    }

    public static final class CatalogScreensFeatureProvider implements Provider<CatalogScreensFeature> {
      private final CatalogCardModuleDependencies catalogCardModuleDependencies;

      public CatalogScreensFeatureProvider(CatalogCardModuleDependencies catalogCardModuleDependencies) {
        this.catalogCardModuleDependencies = catalogCardModuleDependencies;
      }

      @Override
      public CatalogScreensFeature get() {
        // Throws NullPointerException on null whenever a card environment is resolved.
        return Preconditions.checkNotNullFromComponent(catalogCardModuleDependencies.catalogScreensFeature());
      }
    }

    public static final class ViewerSliderIntentFactoryProvider implements Provider<ViewerSliderIntentFactory> {
      private final CatalogCardModuleDependencies catalogCardModuleDependencies;

      public ViewerSliderIntentFactoryProvider(CatalogCardModuleDependencies catalogCardModuleDependencies) {
        this.catalogCardModuleDependencies = catalogCardModuleDependencies;
      }

      @Override
      @Nullable
      public ViewerSliderIntentFactory get() {
        // Each of this and the next two nullable providers feeds only the card environment
        // factory.
        return catalogCardModuleDependencies.viewerSliderIntentFactory();
      }
    }

    public static final class DownloadFragmentFactoryProvider implements Provider<DownloadFragmentFactory> {
      private final CatalogCardModuleDependencies catalogCardModuleDependencies;

      public DownloadFragmentFactoryProvider(
          CatalogCardModuleDependencies catalogCardModuleDependencies) {
        this.catalogCardModuleDependencies = catalogCardModuleDependencies;
      }

      @Override
      @Nullable
      public DownloadFragmentFactory get() {
        return catalogCardModuleDependencies.downloadFragmentFactory();
      }
    }

    public static final class SbisFilesPickerFactoryProvider implements Provider<SbisFilesPickerFactory> {
      private final CatalogCardModuleDependencies catalogCardModuleDependencies;

      public SbisFilesPickerFactoryProvider(
          CatalogCardModuleDependencies catalogCardModuleDependencies) {
        this.catalogCardModuleDependencies = catalogCardModuleDependencies;
      }

      @Override
      @Nullable
      public SbisFilesPickerFactory get() {
        return catalogCardModuleDependencies.sbisFilesPickerFactory();
      }
    }

    public static final class GetBarcodeFeatureProvider implements Provider<BarcodeFeature> {
      private final CatalogCardModuleDependencies catalogCardModuleDependencies;

      public GetBarcodeFeatureProvider(CatalogCardModuleDependencies catalogCardModuleDependencies) {
        this.catalogCardModuleDependencies = catalogCardModuleDependencies;
      }

      @Override
      @Nullable
      public BarcodeFeature get() {
        // May return null; only the card environment factory consumes it.
        return catalogCardModuleDependencies.getBarcodeFeature();
      }
    }

    public static final class GetCurrentWarehouseProviderProvider implements Provider<CurrentWarehouseProvider> {
      private final CatalogCardModuleDependencies catalogCardModuleDependencies;

      public GetCurrentWarehouseProviderProvider(
          CatalogCardModuleDependencies catalogCardModuleDependencies) {
        this.catalogCardModuleDependencies = catalogCardModuleDependencies;
      }

      @Override
      public CurrentWarehouseProvider get() {
        // Checked for null at each environment build, since the dependency method is called again
        // on each get().
        return Preconditions.checkNotNullFromComponent(catalogCardModuleDependencies.getCurrentWarehouseProvider());
      }
    }
  }

  // Builds child components; apart from the parent reference it keeps no state, so one factory can
  // create any number of cards.
  public static final class NomenclatureCardComponentFactory implements NomenclatureCardComponent.Factory {
    private final CatalogCardSingletonComponentImpl catalogCardSingletonComponentImpl;

    private NomenclatureCardComponentFactory(
        CatalogCardSingletonComponentImpl catalogCardSingletonComponentImpl) {
      this.catalogCardSingletonComponentImpl = catalogCardSingletonComponentImpl;
    }

    @Override
    public NomenclatureCardComponent create(NomenclatureCardParams nomenclatureCardParams) {
      // Throws NullPointerException on null params, which otherwise would be wrapped by
      // InstanceFactory and reach the store, actions, router and controller factories.
      Preconditions.checkNotNull(nomenclatureCardParams);
      // Each card gets its own module instance and its own memoized router.
      return new NomenclatureCardComponentImpl(catalogCardSingletonComponentImpl, new NomenclatureCardModule(), nomenclatureCardParams);
    }
  }

  // Per-card component; its providers combine this card's params and module with the parent's
  // shared providers.
  public static final class NomenclatureCardComponentImpl implements NomenclatureCardComponent {
    private final CatalogCardSingletonComponentImpl catalogCardSingletonComponentImpl;

    private final NomenclatureCardComponentImpl nomenclatureCardComponentImpl = this;

    /**
     * Unscoped, like most fields here; only provideRouterProvider is memoized per card.
     */
    private Provider<StoreFactory> provideStoreFactoryProvider;

    /**
     * Held as the concrete factory type because it is handed directly to the environment
     * injector's createFactoryProvider.
     */
    private NomenclatureCardEnv_Factory nomenclatureCardEnvProvider;

    private Provider<DispatcherProvider> provideCoroutineDispatcherProvider;

    private Provider<Lazy<Controller>> provideCatalogControllerProvider;

    private Provider<TypeDataService> provideTypeDataServiceProvider;

    private Provider<OurOrgDataServiceWrapper> provideOurOrgDataServiceProvider;

    private Provider<Function1<CatalogStatistics, Unit>> provideCatalogStatisticsSenderProvider;

    private Provider<NomenclatureCardComponent.NomenclatureCardEnvInjector> nomenclatureCardEnvInjectorProvider;

    private Provider<NomenclatureCardExecutor> nomenclatureCardExecutorProvider;

    private Provider<NomenclatureCardStoreFactory> nomenclatureCardStoreFactoryProvider;

    private Provider<NomenclatureCardParams> paramsProvider;

    private Provider<NomenclatureCardActionsProvider> provideActionsProvider;

    private Provider<NomenclatureCardRouter> provideRouterProvider;

    /**
     * Held as the concrete factory type because createFactoryProvider for the controller injector
     * takes it directly.
     */
    private NomenclatureCardController_Factory nomenclatureCardControllerProvider;

    private Provider<NomenclatureCardComponent.ControllerInjector> controllerInjectorProvider;

    /**
     * Private so children are made only through NomenclatureCardComponentFactory, after the params
     * null check.
     */
    private NomenclatureCardComponentImpl(
        CatalogCardSingletonComponentImpl catalogCardSingletonComponentImpl,
        NomenclatureCardModule nomenclatureCardModuleParam,
        NomenclatureCardParams paramsParam) {
      this.catalogCardSingletonComponentImpl = catalogCardSingletonComponentImpl;

      initialize(nomenclatureCardModuleParam, paramsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NomenclatureCardModule nomenclatureCardModuleParam,
        final NomenclatureCardParams paramsParam) {
      // Assigned first because the actions, store factory, router and controller factories below
      // all capture paramsProvider.
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // Unscoped, so each resolution builds actions again from the same params and the parent's
      // two fragment providers.
      this.provideActionsProvider = NomenclatureCardModule_ProvideActionsProviderFactory.create(nomenclatureCardModuleParam, paramsProvider, catalogCardSingletonComponentImpl.getNomenclatureEmbeddingProvider, catalogCardSingletonComponentImpl.linkShareFragmentProvider);
      this.provideStoreFactoryProvider = NomenclatureCardModule_ProvideStoreFactoryFactory.create(nomenclatureCardModuleParam);
      this.provideCoroutineDispatcherProvider = NomenclatureCardModule_ProvideCoroutineDispatcherFactory.create(nomenclatureCardModuleParam);
      this.provideCatalogStatisticsSenderProvider = NomenclatureCardModule_ProvideCatalogStatisticsSenderFactory.create(nomenclatureCardModuleParam);
      // Unscoped: each get() builds a new executor from the dispatcher, the parent's data source,
      // network utils and review feature, and the statistics sender.
      this.nomenclatureCardExecutorProvider = NomenclatureCardExecutor_Factory.create(provideCoroutineDispatcherProvider, catalogCardSingletonComponentImpl.nomenclatureCardDataSourceProvider, catalogCardSingletonComponentImpl.networkUtilsProvider, catalogCardSingletonComponentImpl.reviewFeatureProvider, provideCatalogStatisticsSenderProvider);
      // Each store factory pulls a fresh executor from the provider above, so two controllers
      // never share one executor.
      this.nomenclatureCardStoreFactoryProvider = NomenclatureCardStoreFactory_Factory.create(provideStoreFactoryProvider, nomenclatureCardExecutorProvider, paramsProvider);
      // Memoized per card: controller and environment in one card receive the same router object,
      // while two cards built from the same parent receive two different routers.
      this.provideRouterProvider = DoubleCheck.provider(NomenclatureCardModule_ProvideRouterFactory.create(nomenclatureCardModuleParam, paramsProvider, catalogCardSingletonComponentImpl.getNomenclatureEmbeddingProvider, catalogCardSingletonComponentImpl.linkShareFragmentProvider, catalogCardSingletonComponentImpl.tooltipInterfaceProvider, catalogCardSingletonComponentImpl.scrollHelperProvider));
      // Must come after the router and store-factory assignments above, because this factory
      // captures both provider fields.
      this.nomenclatureCardControllerProvider = NomenclatureCardController_Factory.create(provideActionsProvider, nomenclatureCardStoreFactoryProvider, paramsProvider, catalogCardSingletonComponentImpl.scrollHelperProvider, provideRouterProvider, catalogCardSingletonComponentImpl.catalogFeatureProvider);
      // Built from the controller factory above, so this field must follow it; whatever the
      // injector builds draws on that factory.
      this.controllerInjectorProvider = NomenclatureCardComponent_ControllerInjector_Impl.createFactoryProvider(nomenclatureCardControllerProvider);
      this.provideCatalogControllerProvider = NomenclatureCardModule_ProvideCatalogControllerFactory.create(nomenclatureCardModuleParam);
      this.provideTypeDataServiceProvider = NomenclatureCardModule_ProvideTypeDataServiceFactory.create(nomenclatureCardModuleParam);
      // Passes the parent's nullable org feature, so the module method may receive null.
      this.provideOurOrgDataServiceProvider = NomenclatureCardModule_ProvideOurOrgDataServiceFactory.create(nomenclatureCardModuleParam, catalogCardSingletonComponentImpl.ourOrgFeatureProvider);
      // Gathers sixteen providers; everything from the parent is shared across cards, the router
      // is shared within this card, and the rest are built again per resolution.
      this.nomenclatureCardEnvProvider = NomenclatureCardEnv_Factory.create(provideStoreFactoryProvider, provideRouterProvider, catalogCardSingletonComponentImpl.catalogFeatureProvider, provideCoroutineDispatcherProvider, provideCatalogControllerProvider, catalogCardSingletonComponentImpl.nomenclatureCardDataSourceProvider, provideTypeDataServiceProvider, provideOurOrgDataServiceProvider, provideCatalogStatisticsSenderProvider, catalogCardSingletonComponentImpl.catalogScreensFeatureProvider, catalogCardSingletonComponentImpl.viewerSliderIntentFactoryProvider, catalogCardSingletonComponentImpl.downloadFragmentFactoryProvider, catalogCardSingletonComponentImpl.sbisFilesPickerFactoryProvider, catalogCardSingletonComponentImpl.jsonRichTextConverterProvider, catalogCardSingletonComponentImpl.getBarcodeFeatureProvider, catalogCardSingletonComponentImpl.getCurrentWarehouseProvider);
      // Assigned last because it wraps the environment factory set on the line above.
      this.nomenclatureCardEnvInjectorProvider = NomenclatureCardComponent_NomenclatureCardEnvInjector_Impl.createFactoryProvider(nomenclatureCardEnvProvider);
    }

    /**
     * Returns whatever the injector provider yields; the environment it serves shares this card's
     * router with the controller.
     */
    @Override
    public NomenclatureCardEnvInjector cardEnv() {
      return nomenclatureCardEnvInjectorProvider.get();
    }

    /**
     * Returns the controller injector, whose controllers use this card's memoized router and fresh
     * store factories and executors.
     */
    @Override
    public ControllerInjector controllerInjector() {
      return controllerInjectorProvider.get();
    }
  }
}
