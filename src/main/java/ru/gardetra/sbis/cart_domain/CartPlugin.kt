/*
 * Registers the cart domain module with the plugin framework. It declares the features it needs,
 * stores the providers that the dependency callbacks deliver, and exposes a CartCommandProvider
 * backed by a lazily built CartComponent. The component is created on the first read of repository
 * or wrapper, so both required providers must be set by then; otherwise the lateinit fields throw.
 */
package ru.gardetra.sbis.cart_domain

import ru.gardetra.sbis.cart_domain.command.CartCommandWrapper
import ru.gardetra.sbis.cart_domain.command.CartRepository
import ru.gardetra.sbis.cart_domain.di.CartComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CartUtilsProvider
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.DeliveryWorkModeUtilsProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин домена [Cart].
 */
object CartPlugin : BasePlugin<Unit>() {

    /** Провайдер компонента общего модуля. */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /** Провайдер утилит для Cart. */
    internal lateinit var cartUtilsProvider: FeatureProvider<CartUtilsProvider>

    /** Провайдер утилит для DeliveryWorkMode. */
    internal var deliveryWorkModeUtilsProvider: FeatureProvider<DeliveryWorkModeUtilsProvider>? = null

    /**
     * The default lazy is synchronized, so one component is created once and shared by all
     * callers; the optional provider is passed even if it is still null.
     */
    private val singletonComponent: CartComponent by
    lazy { CartComponent.create(commonSingletonComponentProvider, cartUtilsProvider, deliveryWorkModeUtilsProvider) }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CartCommandProvider::class.java) {
            object : CartCommandProvider {

                /**
                 * Each getter reads from the same lazy component, so repeated calls return that
                 * component's values.
                 */
                override val repository: CartRepository
                    get() = singletonComponent.repository

                override val wrapper: CartCommandWrapper
                    get() = singletonComponent.wrapper
            }
        }
    )

    /**
     * The two require entries fill the lateinit fields; the optional entry may leave the delivery
     * work mode provider null.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(CartUtilsProvider::class.java) { cartUtilsProvider = it }
        .optional(DeliveryWorkModeUtilsProvider::class.java) { deliveryWorkModeUtilsProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
