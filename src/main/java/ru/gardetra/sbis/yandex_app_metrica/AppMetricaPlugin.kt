/*
 * Declares a plugin with no public API features and two required dependencies, whose builder
 * callbacks store the received providers into the internal fields that the metrics helpers read.
 * Its options hold one mutable flag that is checked before error events are sent.
 */
package ru.gardetra.sbis.yandex_app_metrica

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.ApplicationInfoProvider

/**
 * Плагин для работы с инструментом мониторинга мобильных приложений метрика.
 */
object AppMetricaPlugin: BasePlugin<AppMetricaPlugin.CustomizationOptions>() {

    /**
     * Кастомизация плагина.
     *
     * @property ignoreErrorEvents Признак игнорирования ошибок для отправки в метрику.
     */
    data class CustomizationOptions(
        var ignoreErrorEvents: Boolean = false
    )

    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    /**
     * Each require callback assigns its provider to one of the fields below.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(ApplicationInfoProvider::class.java) { applicationInfoProvider = it }
        .require(ResourceProvider::class.java) { resourceProvider = it }
        .build()

    /**
     * When this is null, callers' safe calls skip every event that needs the application title.
     */
    internal var applicationInfoProvider: FeatureProvider<ApplicationInfoProvider>? = null
    /**
     * Reading this before the callback assigns it throws; it is read only for resource-based user
     * messages.
     */
    internal lateinit var resourceProvider: FeatureProvider<ResourceProvider>
}
