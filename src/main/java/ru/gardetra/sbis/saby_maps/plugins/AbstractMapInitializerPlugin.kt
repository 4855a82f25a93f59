/*
 * Gives map initializer plugins a shared startup step. When the map view is created, it fetches
 * the config from the subclass inside the plugin's launched job, applies it to the map on the main
 * thread, and logs any failure instead of rethrowing it.
 */
package ru.gardetra.sbis.saby_maps.plugins

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.saby_map.plugins.impl.BasePlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapConfig
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger
import timber.log.Timber

/**
 * Базовая реализация [MapInitializerPlugin].
 */
abstract class AbstractMapInitializerPlugin : BasePlugin(), MapInitializerPlugin {

    private val logger: Timber.Tree = createLogger()

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super<BasePlugin>.onViewCreated(mapViewPluginContext)
        launch(mapViewPluginContext) {
            // runCatching also catches the SbisException declared on provideMapConfig, so a
            // failure leaves the map unconfigured instead of crashing.
            runCatching { provideMapConfig() }
                .onSuccess {
                    // Switching explicitly keeps configureMap on the main thread whatever
                    // dispatcher launch uses.
                    withContext(Dispatchers.Main) {
                        mapViewPluginContext.sabyMap.configureMap(it)
                    }
                }.onFailure {
                    logger.e(it)
                }
        }
    }

    @Throws(SbisException::class)
    abstract fun provideMapConfig(): SabyMapConfig
}
