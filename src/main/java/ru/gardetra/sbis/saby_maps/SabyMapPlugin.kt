/*
 * Registers the saby-maps module with the plugin system: it exports no features, requires a
 * NetworkUtils provider and may take a MapInitializerPluginFeature provider, each stored by its
 * builder callback.
 */
package ru.gardetra.sbis.saby_maps

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.saby_maps.plugins.MapInitializerPluginFeature

/**
 * StructPlugin API для модуля saby-maps.
 *
 */
object SabyMapPlugin : BasePlugin<Unit>() {

    /**
     * Поставщик [NetworkUtils]
     */
    internal lateinit var networkUtilsProvider: FeatureProvider<NetworkUtils>

    /**
     * Поставщик зависимостей для зависимого плагина
     */
    internal var mapInitializerPluginProvider: FeatureProvider<MapInitializerPluginFeature>? = null

    override val api = setOf<FeatureWrapper<out Feature>>()
    /**
     * Reading the lateinit networkUtilsProvider before its callback runs throws;
     * mapInitializerPluginProvider stays null if the optional dependency never arrives.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(NetworkUtils::class.java) { networkUtilsProvider = it }
        .optional(MapInitializerPluginFeature::class.java) { mapInitializerPluginProvider = it }
        .build()
    override val customizationOptions = Unit
}
