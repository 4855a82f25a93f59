/*
 * Declares a local feature toggle for the new map and reports whether it is switched on. The
 * plugin publishes a LocalFeatureSetProvider that holds only the newMap feature. Its dependency
 * builder assigns an optional toggle service provider and a required SbisFeatureServiceProvider.
 * The toggle service is resolved lazily on the first isNewMapActivated call.
 */
package ru.gardetra.sbis.saby_map.legacy

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeature
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureSetProvider
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService

/**
 * Плагин поддержки старой карты из sbis_map
 */
object SabyMapLegacySupportPlugin : BasePlugin<Unit>() {

    private val featureId = LocalFeature.Id("SabyMapLegacySupport")
    private const val FEATURE_SCOPE = "saby_map"

    /**
     * The lazy initializer runs once, so if the provider is still null on first access, null is
     * cached and a provider assigned later is never read.
     */
    private val localFeatureToggleService: LocalFeatureToggleService? by lazy { localFeatureToggleServiceProvider?.get() }
    private val localFeatureSetProvider by lazy { LocalFeatureSetProvider(setOf(LocalFeatures.newMap)) }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LocalFeatureSetProvider::class.java) { localFeatureSetProvider }
    )
    override val customizationOptions: Unit = Unit
    override val dependency: Dependency = Dependency.Builder()
        .optional(LocalFeatureToggleService::class.java) { localFeatureToggleServiceProvider = it }
        .require(SbisFeatureServiceProvider::class.java) { sbisFeatureServiceProvider = it }
        .build()

    private var localFeatureToggleServiceProvider: FeatureProvider<LocalFeatureToggleService>? = null
    private lateinit var sbisFeatureServiceProvider: FeatureProvider<SbisFeatureServiceProvider>

    /**
     * Yields false when no toggle service was supplied, which matches the feature's default value.
     */
    internal fun isNewMapActivated() = localFeatureToggleService?.isFeatureActivated(featureId) ?: false

    object LocalFeatures {

        /**
         * Reuses featureId, so the toggle declared here is the one isNewMapActivated checks; the
         * scope is passed positionally as the third argument.
         */
        val newMap = LocalFeature(
            id = SabyMapLegacySupportPlugin.featureId,
            title = PlatformSbisString.Value("Новая карта"),
            FEATURE_SCOPE,
            defaultValue = false,
        )
    }
}
