/*
 * Acts as the single plugin object for the nomenclature card. Features from other plugins arrive
 * through provider fields; each setter object writes exactly one optional field, and
 * CatalogCardDependencies reads them back on demand. Its api publishes two features, the singleton
 * component and the card feature, both built lazily by their initializers on first request. After
 * initialization it registers a nomenclature link handler, but only when both the registrar and
 * the handler-creator providers exist. isRetail combines the retail theme option with a local
 * feature toggle.
 */
package ru.gardetra.sbis.catalog_card

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_card.link_opener.NomenclatureLinkOpenHandler
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_common.CatalogCommonLocalFeatures
import ru.gardetra.sbis.catalog_common.view.CatalogPluginCustomizationOptions
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.nomenclature.CatalogCardFeature
import ru.gardetra.sbis.catalog_decl.screens.CatalogScreensFeature
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider
import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Плагин для отображения карточки номенклатуры.
 */
object CatalogCardPlugin : BasePlugin<CatalogCardPlugin.CustomizationOptions>() {

    /**
     * The lateinit providers are required: reading any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var sbisFeatureServiceProvider: FeatureProvider<SbisFeatureServiceProvider>

    internal lateinit var catalogScreensFeatureProvider: FeatureProvider<CatalogScreensFeature>

    internal lateinit var catalogFeatureProvider: FeatureProvider<CatalogFeature>

    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    internal lateinit var nomenclatureCardDataSourceProvider: FeatureProvider<NomenclatureCardDataSource>

    /**
     * The nullable providers are optional and start as null. A setter object such as
     * LinkShareFragmentProviderSetter assigns each one, and readers treat null as the feature
     * being unavailable.
     */
    internal var nomenclatureEmbeddingFragmentProvider: FeatureProvider<NomenclatureEmbeddingFragmentProvider>? = null

    internal var linkShareFragmentProvider: FeatureProvider<LinkShareFragmentProvider>? = null

    internal var reviewFeatureProvider: FeatureProvider<ReviewFeature>? = null

    internal var ourOrgFeatureProvider: FeatureProvider<OurOrgFeature>? = null

    internal var barcodeFeatureProvider: FeatureProvider<BarcodeFeature>? = null

    /**
     * Read by CatalogCardDependencies.currentWarehouseProvider. It must be set whenever
     * customizationOptions.externalWarehouseProviderEnabled is true, or that getter throws.
     */
    internal var currentWarehouseProvider: FeatureProvider<CurrentWarehouseProvider>? = null

    internal var viewerSliderIntentFactory: FeatureProvider<ViewerSliderIntentFactory>? = null

    internal var tooltipInterfaceProvider: FeatureProvider<TooltipInterface>? = null

    internal var downloadFragmentFactoryProvider: FeatureProvider<DownloadFragmentFactory>? = null

    internal var sbisFilesPickerFactoryProvider: FeatureProvider<SbisFilesPickerFactory>? = null

    /**
     * Both this and linkOpenHandlerCreatorProvider are needed in doAfterInitialize; if either is
     * missing, no nomenclature link handler is registered.
     */
    internal var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>? = null

    internal var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>? = null

    internal var decoratedLinkFeatureProvider: FeatureProvider<DecoratedLinkFeature>? = null

    /**
     * Consulted only by isRetail, where a null provider means the override toggle counts as
     * inactive.
     */
    internal var localFeatureToggleServiceProvider: FeatureProvider<LocalFeatureToggleService>? = null

    /**
     * Created once by CatalogCardSingletonComponentInitializer on first access. The api wrapper
     * lambda defers that creation until a consumer actually asks for the component.
     */
    internal val catalogCardSingletonComponent: CatalogCardSingletonComponent by lazy(
        CatalogCardSingletonComponentInitializer
    )

    /**
     * Фича карточки номенклатуры, предоставляемая другим плагинам.
     */
    val catalogCardFeature: CatalogCardFeature by lazy(CatalogCardFeatureInitializer)

    /**
     * Набор фич (сервисов), предоставляемых плагином другим плагинам.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CatalogCardSingletonComponent::class.java) { catalogCardSingletonComponent },
        FeatureWrapper(CatalogCardFeature::class.java) { catalogCardFeature },
    )

    /**
     * Оболочка, содержащая методы, которые плагин ожидает от зависимостей.
     */
    override val dependency: Dependency by lazy(CatalogCardPluginDependency)

    /**
     * Настройки поведения, которые можно переопределить извне.
     */
    override val customizationOptions = CustomizationOptions()

    /**
     * Опции кастомизации поведения модуля.
     */
    class CustomizationOptions : CatalogPluginCustomizationOptions() {

        /**
         * Следует ли показывать выходной вес под калорийностью.
         */
        var needShowOutputWeightBelowCalorific: Boolean = true

        /**
         * Следует ли показывать альтернативную единицу измерения в качестве выходного веса.
         */
        var needShowAltUnitOfMeasureAsOutputWeight: Boolean = false

        /**
         * Флаг, регулирующий присвоение провайдера справочника складов.
         */
        var externalWarehouseProviderEnabled: Boolean = false
    }

    /**
     * Registration happens here rather than at field assignment, so the link providers must
     * already be set by the time initialization finishes.
     */
    override fun doAfterInitialize() {
        // Base post-initialization runs before the handler registration below.
        super.doAfterInitialize()

        // Регистрация обработчика ссылок на номенклатуру, если доступны регистратор и фабрика обработчиков.
        linkOpenerRegistrarProvider?.get()?.let { provider ->
            val creatorProvider = linkOpenHandlerCreatorProvider ?: return
            // The handler receives a lambda wrapping the creator provider itself, not an object
            // obtained from it. The bare return above exits doAfterInitialize entirely when the
            // creator provider is null, so a registrar without a creator registers nothing.
            provider.linkOpenerRegistrar
                .registerProvider(
                    NomenclatureLinkOpenHandler(
                        CatalogCardPluginLinkOpenerHandlerLambda(creatorProvider)
                    )
                )
        }
    }

    /**
     * Returns true when either the retail theme option is on or the override toggle is active. For
     * example, theme false with no toggle service gives false, and theme false with the toggle
     * active gives true.
     */
    internal fun isRetail(): Boolean {
        val retailTheme = customizationOptions.isRetailTheme
        // The toggle service is fetched on every call, even when retailTheme is already true.
        val localFeatureToggleService = localFeatureToggleServiceProvider?.get()
        // Kotlin's infix or does not short-circuit, but && does, so isFeatureActivated is never
        // called on a missing service.
        return retailTheme or
                (localFeatureToggleService != null && localFeatureToggleService.isFeatureActivated(
                    CatalogCommonLocalFeatures.CATALOG_RETAIL_FLAG_OVERRIDE.id
                ))
    }
}
