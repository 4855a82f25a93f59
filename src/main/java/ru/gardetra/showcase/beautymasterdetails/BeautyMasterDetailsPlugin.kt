/*
 * Registers the beauty master details screen as a plugin: it publishes one feature,
 * QueueDetailsFragmentProvider, and declares thirteen features it needs from other plugins. Each
 * required feature arrives through a require callback in the dependency builder, which stores the
 * given FeatureProvider in a matching lateinit field. Because these fields are internal, the
 * lazily built singletonComponent and QueueDetailsHostFeature can read them from the same module.
 * Reading a field before its callback has run throws UninitializedPropertyAccessException, so a
 * field is usable only once its provider has been delivered.
 */
package ru.gardetra.showcase.beautymasterdetails

import ru.obnera.declaration.feature.beautymasterdetails.ui.QueueDetailsFragmentProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuFragmentProvider
import ru.obnera.declaration.feature.orderflow.ui.OrderFlowHostFragmentProvider
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.favorite_companies.FavoriteCompaniesCommandProvider
import ru.obnera.domain.image.ImageCommandProvider
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.gardetra.sbis.cart_domain.CartCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartContentCreatorProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.queue_domain.QueueDomainCommandProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface
import ru.gardetra.showcase.beautymasterdetails.contract.QueueDetailsHostFeature
import ru.gardetra.showcase.beautymasterdetails.di.BeautyMasterDetailsHostComponent

/**
 * Плагин экрана детальной страницы карточки красоты.
 */
object BeautyMasterDetailsPlugin : BasePlugin<BeautyMasterDetailsOptions>() {
    /**
     * Each field holds a FeatureProvider, not the feature itself, and is assigned only by its
     * require callback in the dependency builder. A field added without a matching require call is
     * never assigned.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    internal lateinit var orderFlowHostFragmentProvider: FeatureProvider<OrderFlowHostFragmentProvider>
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>
    internal lateinit var viewerSliderIntentFactory: FeatureProvider<ViewerSliderIntentFactory>
    internal lateinit var cartContentCreatorProvider: FeatureProvider<CartContentCreatorProvider>
    internal lateinit var queueDomainCommandProvider: FeatureProvider<QueueDomainCommandProvider>
    internal lateinit var companyCommandProvider: FeatureProvider<CompanyCommandProvider>
    internal lateinit var chipsMenuFragmentProvider: FeatureProvider<ChipsMenuFragmentProvider>
    internal lateinit var favoriteCompaniesCommandProvider: FeatureProvider<FavoriteCompaniesCommandProvider>
    internal lateinit var imageCommandProvider: FeatureProvider<ImageCommandProvider>
    internal lateinit var cartCommandProvider: FeatureProvider<CartCommandProvider>
    internal lateinit var appNetworkService: FeatureProvider<AppNetworkService>
    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>

    /**
     * Ленивое создание компонента DI-зависимостей фичи.
     */
    internal val singletonComponent: BeautyMasterDetailsHostComponent by lazy { BeautyMasterDetailsHostComponentFactory() }

    /**
     * This is the only published feature. Requests for QueueDetailsFragmentProvider are answered
     * by the lambda, which creates a new QueueDetailsHostFeature each time it is invoked.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(QueueDetailsFragmentProvider::class.java) { QueueDetailsHostFeature() }
    )

    /**
     * Each require pairs a feature class with a callback that receives its provider. The thirteen
     * calls match the thirteen lateinit fields one to one, though in a different order, so every
     * field has exactly one writer.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { provider -> commonSingletonComponentProvider = provider }
        .require(OrderFlowHostFragmentProvider::class.java) { provider -> orderFlowHostFragmentProvider = provider }
        .require(ViewerSliderIntentFactory::class.java) { provider -> viewerSliderIntentFactory = provider }
        .require(CartContentCreatorProvider::class.java) { provider -> cartContentCreatorProvider = provider }
        .require(QueueDomainCommandProvider::class.java) { provider -> queueDomainCommandProvider = provider }
        .require(CompanyCommandProvider::class.java) { provider -> companyCommandProvider = provider }
        .require(FavoriteCompaniesCommandProvider::class.java) { provider -> favoriteCompaniesCommandProvider = provider }
        .require(ImageCommandProvider::class.java) { provider -> imageCommandProvider = provider }
        .require(CartCommandProvider::class.java) { provider -> cartCommandProvider = provider }
        .require(AppNetworkService::class.java) { provider -> appNetworkService = provider }
        .require(LoginInterface::class.java) { provider -> loginInterfaceProvider = provider }
        .require(GlobalInformerInterface::class.java) { provider -> globalInformerInterface = provider }
        .require(ChipsMenuFragmentProvider::class.java) { provider -> chipsMenuFragmentProvider = provider }
        .build()

    /**
     * The options are created once, with their defaults, when the plugin object is initialized.
     */
    override val customizationOptions = BeautyMasterDetailsOptions()
}
