/*
 * Applies a map style described by a SabyMapConfig to a MapLibre map. configureMap runs inside
 * methodTracker's safeCall and launches a coroutine on the view lifecycle scope, so the work is
 * cancelled when that lifecycle ends. The style builder is prepared on the IO dispatcher, reading
 * asset JSON if needed, and is then handed to the map on the main thread.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap

import androidx.lifecycle.lifecycleScope

import java.io.BufferedReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.Style

import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapConfigApi
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger
import ru.gardetra.sbis.saby_maps.impl.plugin_manager.SabyMapsPluginManagerImpl
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.MethodTracker

internal class SabyMapConfigApiDelegate(
    private val pluginContext: SabyMapsPluginContext,
    private val pluginManager: SabyMapsPluginManagerImpl,
    private val mapLibreMap: MapLibreMap,
    private val layersManager: LayersManager,
    private val methodTracker: MethodTracker
) : SabyMapConfigApi {

    private val logger by lazy { createLogger() }

    private val context get() = pluginContext.screenContext

    private val scope get() = pluginContext.viewLifecycleOwner.lifecycleScope

    /**
     * Any failure to open or read the asset is logged as a warning and yields an empty string,
     * which is still passed on to the style builder.
     */
    private fun readJsonFromAssets(assetPath: String): String {
        val result = runCatching {
            context.assets.open(assetPath).bufferedReader().use(BufferedReader::readText)
        }
        result.onFailure {
            logger.w(it, "Can not read json from assets")
        }
        return result.getOrElse { "" }
    }

    override fun configureMap(config: SabyMapConfig) {
        methodTracker.safeCall("configureMap") {
            logger.i("Configure map with $config")
            scope.launch(Dispatchers.IO) {
                val styleBuilder = when (config) {
                    is SabyMapConfig.FromAsset -> Style.Builder().fromJson(readJsonFromAssets(config.path))
                    is SabyMapConfig.FromJson -> Style.Builder().fromJson(config.json)
                    is SabyMapConfig.FromUri -> Style.Builder().fromUri(config.uri)
                }
                // Only the style building stays on IO; the map itself is touched from the main
                // thread.
                withContext(Dispatchers.Main) {
                    // The callback runs once the style has loaded, so layers are initialised
                    // before plugins are told loading finished.
                    mapLibreMap.setStyle(styleBuilder) {
                        layersManager.initLayers()
                        pluginManager.plugins.forEach { it.onMapViewDidFinishLoading() }
                    }
                }
            }
        }
    }
}
