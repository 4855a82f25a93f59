/*
 * Exposes the catalog screens feature to the plugin system and receives the features it needs
 * through the dependency builder. Each resolved provider is stored in a field on this object.
 * Login, feature service and scroll helper are required and held in lateinit fields. Tooltip and
 * barcode are optional and stay null when absent. The lazily built Dagger component reads these
 * fields on every access, so it must not be used before dependency resolution has assigned the
 * lateinit providers.
 */
package ru.gardetra.sbis.catalog_screens

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_common.view.CatalogPluginCustomizationOptions
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.screens.CatalogScreensFeature
import ru.gardetra.sbis.catalog_screens.contract.dependency.CatalogScreenModuleDependencies
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeatureImpl
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин для работы с функционалом экранов каталога.
 *
 * @property tooltipInterfaceProvider поставщик фичи для отображения подсказок в каталоге
 * @property loginInterfaceProvider поставщик фичи для получения средств доступа к аутентификации пользователя
 */
object CatalogScreenPlugin : BasePlugin<CatalogPluginCustomizationOptions>() {

    /**
     * Null when no tooltip feature was supplied; the component then falls back to the interface's
     * default tooltipInterface().
     */
    internal var tooltipInterfaceProvider: FeatureProvider<TooltipInterface>? = null
    internal var barcodeFeatureProvider: FeatureProvider<BarcodeFeature>? = null
    /**
     * Reading this before the dependency callback has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    internal lateinit var sbisFeatureServiceProvider: FeatureProvider<SbisFeatureServiceProvider>
    internal lateinit var scrollHelperProvider: FeatureProvider<ScrollHelper>

    /**
     * Created on first request through the api wrapper, so the same instance is shared by every
     * consumer.
     */
    private val screensFeature by lazy { CatalogScreensFeatureImpl() }

    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(FeatureWrapper(CatalogScreensFeature::class.java) { screensFeature })
    override val dependency: Dependency = Dependency.Builder()
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .require(SbisFeatureServiceProvider::class.java) { sbisFeatureServiceProvider = it }
        .require(ScrollHelper::class.java) { scrollHelperProvider = it }
        .optional(TooltipInterface::class.java) { tooltipInterfaceProvider = it }
        .optional(BarcodeFeature::class.java) { barcodeFeatureProvider = it }
        .build()

    override val customizationOptions: CatalogPluginCustomizationOptions = CatalogPluginCustomizationOptions()

    internal val catalogScreenSingletonComponent: CatalogScreenSingletonComponent by lazy {
        // The dependency object forwards to the provider fields on each call instead of capturing
        // values, so it sees whatever providers are set when Dagger asks for them.
        DaggerCatalogScreenSingletonComponent.factory().create(
            object : CatalogScreenModuleDependencies {
                override fun getLoginInterface(): LoginInterface = loginInterfaceProvider.get().getLoginInterface()
                override val scrollHelper: ScrollHelper get() = scrollHelperProvider.get()
                override val barcodeFeature: BarcodeFeature? get() = barcodeFeatureProvider?.get()
                // Uses the default from CatalogScreenModuleDependencies when the optional tooltip
                // provider is missing.
                override fun tooltipInterface(): TooltipInterface =
                    tooltipInterfaceProvider?.get() ?: super.tooltipInterface()
            },
            application
        )
    }

    /**
     * Evaluated on each read, so it returns null whenever the optional barcode provider was not
     * supplied.
     */
    internal val barcodeFeature get() = barcodeFeatureProvider?.get()
}
