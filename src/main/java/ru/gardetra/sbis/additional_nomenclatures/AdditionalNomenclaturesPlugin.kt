/*
 * Registers the additional nomenclatures plugin with the plugin framework. It publishes one
 * feature and declares six required features, storing each delivered provider in a lateinit field
 * through a builder callback. Those callbacks must run before singletonComponent is first read,
 * because its lazy initializer calls get() on three of the stored providers. The component is
 * built once, from the common singleton component, a callbacks object and a DomainCommandProvider
 * that joins the cart and menu command providers.
 */
package ru.gardetra.sbis.additional_nomenclatures

import ru.gardetra.sbis.additional_nomenclatures.contract.AdditionalNomenclaturesFeature
import ru.gardetra.sbis.additional_nomenclatures.contract.AdditionalNomenclaturesFeatureImpl
import ru.gardetra.sbis.additional_nomenclatures.di.AdditionalNomenclaturesComponent
import ru.gardetra.sbis.additional_nomenclatures.di.AdditionalNomenclaturesComponentInitializer
import ru.gardetra.sbis.additional_nomenclatures.di.DomainCommandProvider
import ru.gardetra.sbis.cart_domain.CartCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogUtilsProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AdditionalNomenclaturesFragmentProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CatalogItemDetailsFragmentProvider
import ru.gardetra.sbis.menu_domain.MenuCommandProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

/**
 * Plugin for additional nomenclatures.
 */
public object AdditionalNomenclaturesPlugin : BasePlugin<Unit>() {

    /**
     * Set only by its dependency callback and read when singletonComponent is first built; reading
     * it before the callback runs throws UninitializedPropertyAccessException.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Internal so other classes in this module can reach the provider once its callback has
     * assigned it.
     */
    internal lateinit var catalogItemDetailsFragmentProvider: FeatureProvider<CatalogItemDetailsFragmentProvider>

    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>

    /**
     * Its get() result is passed to DomainCommandProvider only when singletonComponent is first
     * built.
     */
    private lateinit var cartCommandProvider: FeatureProvider<CartCommandProvider>

    private lateinit var menuCommandProvider: FeatureProvider<MenuCommandProvider>

    internal lateinit var catalogUtilsProvider: FeatureProvider<CatalogUtilsProvider>

    /**
     * The factory lambda returns the lazy additionalNomenclatureProvider, so every request for
     * AdditionalNomenclaturesFragmentProvider gets the same instance, created on the first
     * request.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(
            AdditionalNomenclaturesFragmentProvider::class.java
        ) { additionalNomenclatureProvider }
    )

    /**
     * Each require pairs a feature class with a callback that stores the delivered provider in the
     * matching lateinit field.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(
            featureClass = CommonSingletonComponent::class.java,
            callback = { commonSingletonComponentProvider = it }
        )
        .require(
            featureClass = CatalogItemDetailsFragmentProvider::class.java,
            callback = { catalogItemDetailsFragmentProvider = it }
        )
        .require(
            featureClass = GlobalInformerInterface::class.java,
            callback = { globalInformerInterface = it }
        )
        .require(
            featureClass = CartCommandProvider::class.java,
            callback = { cartCommandProvider = it }
        )
        .require(
            featureClass = MenuCommandProvider::class.java,
            callback = { menuCommandProvider = it }
        )
        .require(
            featureClass = CatalogUtilsProvider::class.java,
            callback = { catalogUtilsProvider = it }
        )
        .build()

    /**
     * The Unit type argument of BasePlugin means this plugin takes no options.
     */
    override val customizationOptions: Unit = Unit

    private val additionalNomenclatureProvider: AdditionalNomenclaturesFeature by lazy {
        AdditionalNomenclaturesFeatureImpl()
    }

    /**
     * The default lazy mode is synchronized, so the initializer runs once even if several threads
     * reach it at the same time.
     */
    internal val singletonComponent: AdditionalNomenclaturesComponent by lazy {
        AdditionalNomenclaturesComponentInitializer(
            commonSingletonComponent = commonSingletonComponentProvider.get(),
            dependency = AdditionalNomenclaturesComponentCallbacks(),
            domainCommandProvider = DomainCommandProvider(
                cartCommandProvider = cartCommandProvider.get(),
                menuCommandProvider = menuCommandProvider.get()
            )
        ).init()
    }

}
