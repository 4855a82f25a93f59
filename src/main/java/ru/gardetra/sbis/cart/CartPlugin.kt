/*
 * Wires the cart screen into the plugin system. The dependency builder fills the five lateinit
 * providers, api offers one CartContentCreatorProvider, and singletonComponent builds the cart DI
 * component from three of those providers. The require callbacks must run before anything reads
 * the providers, because reading an unset lateinit property throws.
 */
package ru.gardetra.sbis.cart

import ru.gardetra.sbis.cart.contract.CartContentCreator
import ru.gardetra.sbis.cart.contract.CartDependency
import ru.gardetra.sbis.cart.di.CartComponent
import ru.gardetra.sbis.cart.di.CartComponentInitializer
import ru.gardetra.sbis.cart_domain.CartCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CartUtilsProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartContentCreatorProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CatalogItemDetailsFragmentProvider
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

/**
 * Плагин экрана корзины.
 */
object CartPlugin : BasePlugin<Unit>() {

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    private lateinit var cartCommandProvider: FeatureProvider<CartCommandProvider>

    private lateinit var catalogItemDetailsFragmentProvider: FeatureProvider<CatalogItemDetailsFragmentProvider>

    /**
     * Internal so other cart classes can read it; like every provider here, it is assigned only by
     * its require callback in dependency.
     */
    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>

    internal lateinit var cartUtilsProvider: FeatureProvider<CartUtilsProvider>

    /** Компонент строится при первом открытии корзины, после разрешения зависимостей. */
    internal val singletonComponent: CartComponent by lazy {
        // Each of the three get() calls runs once, at first access, and lazy keeps the result. The
        // anonymous object meets CartDependency by delegating every
        // CatalogItemDetailsFragmentProvider member to the instance fetched at that moment.
        CartComponentInitializer(
            commonSingletonComponentProvider.get(),
            cartCommandProvider.get(),
            object : CartDependency,
                CatalogItemDetailsFragmentProvider by catalogItemDetailsFragmentProvider.get() {}
        ).init()
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CartContentCreatorProvider::class.java) {
            object : CartContentCreatorProvider {
                /**
                 * Each call wraps the given params in a new CartContentCreator; nothing is kept
                 * between calls.
                 */
                override fun getCartContentCreator(params: CartParams): ContentCreatorParcelable =
                    CartContentCreator(params)
            }
        }
    )

    /**
     * One callback per required feature stores the supplied provider in its field, which is what
     * later makes the lazy component buildable.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(CartCommandProvider::class.java) { cartCommandProvider = it }
        .require(CatalogItemDetailsFragmentProvider::class.java) { catalogItemDetailsFragmentProvider = it }
        .require(GlobalInformerInterface::class.java) { globalInformerInterface = it }
        .require(CartUtilsProvider::class.java) { cartUtilsProvider = it }
        .build()

    /**
     * BasePlugin is parameterised with Unit, so the plugin has no options to offer.
     */
    override val customizationOptions: Unit = Unit
}
