/*
 * Registers the gifts feature with the plugin framework: one API entry builds GiftsFeature on
 * demand, and the dependency block stores each required provider into a lateinit field. The Dagger
 * component is built lazily from those fields, so it must not be read before the plugin framework
 * has run the require callbacks, or lateinit access throws.
 */
package ru.gardetra.obnera.gifts

import ru.obnera.declaration.feature.gifts.ui.GiftsFragmentProvider
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.gardetra.obnera.gifts.contract.GiftsFeature
import ru.gardetra.obnera.gifts.contract.internal.GiftsDependency
import ru.gardetra.obnera.gifts.di.DaggerGiftsComponent
import ru.gardetra.obnera.gifts.di.GiftsComponent
import ru.gardetra.sbis.cart_domain.CartCommandProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CatalogItemDetailsFragmentProvider
import ru.gardetra.sbis.menu_domain.MenuCommandProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

object GiftsPlugin : BasePlugin<Unit>() {

    /**
     * Requests for GiftsFragmentProvider are answered by a new GiftsFeature.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(GiftsFragmentProvider::class.java) {
                GiftsFeature()
            }
    )

    /**
     * Each require callback assigns the provider it receives to the matching field below.
     */
    override val dependency: Dependency = Dependency.Builder()
            .require(ResourceProvider::class.java) { resourceProvider = it }
            .require(CurrentOrderCommandProvider::class.java) { currentOrderCommandProvider = it }
            .require(MenuCommandProvider::class.java) { menuCommandProvider = it }
            .require(CartCommandProvider::class.java) { cartCommandProvider = it }
            .require(GlobalInformerInterface::class.java) { globalInformerInterface = it }
            .require(CatalogItemDetailsFragmentProvider::class.java) { catalogItemDetailsFragmentProvider = it }
            .build()

    override val customizationOptions = Unit

    /**
     * Built once, on first access, by calling get on five providers.
     */
    internal val singletonComponent: GiftsComponent by lazy {
        DaggerGiftsComponent
                .factory()
                .create(
                        object : GiftsDependency, CatalogItemDetailsFragmentProvider by catalogItemDetailsFragmentProvider.get() {},
                        menuCommandProvider.get(), currentOrderCommandProvider.get(), cartCommandProvider.get(), resourceProvider.get()
                )
    }

    private lateinit var currentOrderCommandProvider: FeatureProvider<CurrentOrderCommandProvider>
    private lateinit var resourceProvider: FeatureProvider<ResourceProvider>
    private lateinit var menuCommandProvider: FeatureProvider<MenuCommandProvider>
    private lateinit var cartCommandProvider: FeatureProvider<CartCommandProvider>
    /**
     * Not passed to the component and, unlike the other fields, internal, so code elsewhere in the
     * module reads it directly.
     */
    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>
    private lateinit var catalogItemDetailsFragmentProvider: FeatureProvider<CatalogItemDetailsFragmentProvider>
}
