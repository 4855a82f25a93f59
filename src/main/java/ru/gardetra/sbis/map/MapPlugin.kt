package ru.gardetra.sbis.map

import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин для модуля работы с картами.
 * Позволяет использовать классы и интерфейсы только из конкретного модуля.
 * Так же дает возможность указывать какие зависимости используются в модуле.
 */
object MapPlugin : BasePlugin<Unit>() {

    override val customizationOptions = Unit
    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency = Dependency.Builder()
        .require(ApiService.Provider::class.java) { apiServiceProvider = it }
        .build()

    private var _debugEventsLogger: ((() -> String) -> Unit)? = null

    internal val debugEventsLogger: ((() -> String) -> Unit)?
        get() = _debugEventsLogger

    /**
     * Set only by the require callback above; reading it before the provider is supplied throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>

    /**
     * Создает экземлпяр [MapPlugin]
     *
     * @param debugEventsLogger логгер DEBUG событий
     */
    fun build(debugEventsLogger: ((() -> String) -> Unit)?): MapPlugin {
        // MapPlugin is a single shared object, so each call replaces the logger for all users and
        // the last call wins; passing null turns debug logging off.
        _debugEventsLogger = debugEventsLogger
        return this
    }
}
