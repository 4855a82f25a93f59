/*
 * A plugin object that declares which features the chips menu module needs and which it exports,
 * and builds the module's singleton component from them. The plugin framework fills each lateinit
 * provider through the require callbacks in dependency. singletonComponent reads those providers
 * lazily on first access, so every one it uses must already be set or
 * UninitializedPropertyAccessException is thrown. The customization options are one mutable object
 * held for the lifetime of the plugin.
 */
package ru.obnera.chips_menu

import ru.obnera.chips_menu.chips_menu.contract.ChipsMenuDependency
import ru.obnera.chips_menu.chips_menu.contract.ChipsMenuFeature
import ru.obnera.chips_menu.chips_menu.di.ChipsMenuComponent
import ru.obnera.chips_menu.chips_menu.di.ChipsMenuInitializer
import ru.obnera.chips_menu.chips_menu.di.DomainCommandProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuFragmentProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuProvider
import ru.obnera.domain.catalog_collection.CatalogCollectionProvider
import ru.obnera.declaration.feature.orderflow.ui.OrderFlowHostFragmentProvider
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.gardetra.sbis.cart_domain.CartCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartContentCreatorProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CatalogItemDetailsFragmentProvider
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider
import ru.gardetra.sbis.menu_domain.MenuCommandProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.queue_domain.QueueDomainCommandProvider
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

/**
 * Плагин меню-чипсов каталога заведения: экран меню и панель списка папок.
 */
object ChipsMenuPlugin : BasePlugin<ChipsMenuPlugin.ChipsMenuCustomizationOptions>() {

    /**
     * Each of these fields is set by its matching require callback. get() on the private ones is
     * called only inside singletonComponent.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var menuCommandProvider: FeatureProvider<MenuCommandProvider>
    private lateinit var cartCommandProvider: FeatureProvider<CartCommandProvider>
    private lateinit var queueDomainCommandProvider: FeatureProvider<QueueDomainCommandProvider>
    private lateinit var currentOrderCommandProvider: FeatureProvider<CurrentOrderCommandProvider>
    private lateinit var cartContentCreatorProvider: FeatureProvider<CartContentCreatorProvider>
    private lateinit var catalogItemDetailsFragmentProvider: FeatureProvider<CatalogItemDetailsFragmentProvider>
    private lateinit var orderFlowHostFragmentProvider: FeatureProvider<OrderFlowHostFragmentProvider>
    /**
     * These three are internal, unlike the rest, and singletonComponent does not use them.
     */
    internal lateinit var sbisFeatureServiceProvider: FeatureProvider<SbisFeatureServiceProvider>
    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>
    internal lateinit var catalogCollectionProvider: FeatureProvider<CatalogCollectionProvider>

    /**
     * Строится один раз, при первом обращении экрана, когда все зависимости уже доставлены.
     */
    internal val singletonComponent: ChipsMenuComponent by lazy {
        // The anonymous object fulfils ChipsMenuDependency by delegating each parent interface to
        // the instance fetched from its provider. Each delegate is fetched once, when the object
        // is built.
        val dependency = object : ChipsMenuDependency,
            CartContentCreatorProvider by cartContentCreatorProvider.get(),
            CatalogItemDetailsFragmentProvider by catalogItemDetailsFragmentProvider.get(),
            OrderFlowHostFragmentProvider by orderFlowHostFragmentProvider.get() {}
        // lazy caches the built component, so init() runs once. The default lazy mode is
        // synchronized, so concurrent first accesses still build a single component.
        ChipsMenuInitializer(
            commonSingletonComponent = commonSingletonComponentProvider.get(),
            domainCommandProvider = DomainCommandProvider(
                menuCommandProvider = menuCommandProvider.get(),
                cartCommandProvider = cartCommandProvider.get(),
                queueDomainCommandProvider = queueDomainCommandProvider.get(),
                currentOrderCommandProvider = currentOrderCommandProvider.get()
            ),
            dependency = dependency
        ).init()
    }

    /**
     * Two feature interfaces are exported, each mapped to its own lambda that builds a
     * ChipsMenuFeature. The two lambdas therefore produce separate instances.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ChipsMenuFragmentProvider::class.java) { ChipsMenuFeature() },
        FeatureWrapper(ChipsMenuProvider::class.java) { ChipsMenuFeature() }
    )

    /**
     * There are eleven required features. Each callback stores its provider in the matching field,
     * and a feature that is never delivered leaves its field uninitialized.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(MenuCommandProvider::class.java) { menuCommandProvider = it }
        .require(CartCommandProvider::class.java) { cartCommandProvider = it }
        .require(QueueDomainCommandProvider::class.java) { queueDomainCommandProvider = it }
        .require(CurrentOrderCommandProvider::class.java) { currentOrderCommandProvider = it }
        .require(CartContentCreatorProvider::class.java) { cartContentCreatorProvider = it }
        .require(CatalogItemDetailsFragmentProvider::class.java) { catalogItemDetailsFragmentProvider = it }
        .require(OrderFlowHostFragmentProvider::class.java) { orderFlowHostFragmentProvider = it }
        .require(SbisFeatureServiceProvider::class.java) { sbisFeatureServiceProvider = it }
        .require(GlobalInformerInterface::class.java) { globalInformerInterface = it }
        .require(CatalogCollectionProvider::class.java) { catalogCollectionProvider = it }
        .build()

    /**
     * There is a single mutable instance, so a change to isBrandCatalog is seen by every reader of
     * this object.
     */
    override val customizationOptions: ChipsMenuCustomizationOptions = ChipsMenuCustomizationOptions()

    /**
     * Параметры настройки меню.
     *
     * @param isBrandCatalog каталог брендового приложения (своя конфигурация отображения), по умолчанию - нет.
     */
    data class ChipsMenuCustomizationOptions(
        var isBrandCatalog: Boolean = false
    )
}
