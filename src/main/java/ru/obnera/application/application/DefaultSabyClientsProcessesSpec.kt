/*
 * Concrete process spec that builds the plugin system, the feature resolver and the initializer
 * factory once per instance and hands them to the main process it installs. install runs as an
 * extension on the main-process scope. It creates a MainProcess with a legacy shared-settings
 * strategy and extra init steps chosen by the debug flag and API level, attaches two side
 * processes to it and returns it. Constructor parameters without val are consumed only by the
 * plugin system.
 */
package ru.obnera.application.application

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.annotation.ArrayRes
import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.application_tools.LogsDumpSenderProcess
import ru.gardetra.sbis.auth_content.SharedAccountProcess
import ru.gardetra.sbis.auth_content.domain.AppSettingsStrategy
import ru.gardetra.sbis.base_app_components.multiprocess.ProcessesScope
import ru.gardetra.sbis.base_app_initializers.SequenceAsync
import ru.gardetra.sbis.base_app_initializers.api.AppInitializerFactory
import ru.gardetra.sbis.controller_utils.sync.PeriodicSyncInitializer
import ru.gardetra.sbis.core_saby_app.CoreSabyApp
import ru.gardetra.sbis.language_impl.ControllerLocaleManager
import ru.gardetra.sbis.multiprocess.impl.api.MultiProcessApplication
import ru.gardetra.sbis.multiprocess.impl.api.processes.MainProcess
import ru.gardetra.sbis.multiprocess.impl.api.steps.ControllerConfiguration
import ru.gardetra.sbis.multiprocess.impl.api.steps.YandexMetricaInitStep
import ru.gardetra.sbis.multiprocess.impl.api.theme.ThemeManager
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.toolbox_decl.ApplicationInfoProvider

/**
 * Базовая имплементация спецификации процессов мультипроцессности.
 */
class DefaultSabyClientsProcessesSpec(
    private val themeManager: ThemeManager,
    private val debugToolsFactory: (Application) -> DebugTools,
    private val controllerConfiguration: ControllerConfiguration,
    private val isDebug: Boolean,
    private val yandexAppMetrica: String,
    @ArrayRes linkOpenerSabygetKeywords: Int,
    isBrand: Boolean,
    extraApplicationPlugins: (Application) -> List<Plugin<*>>,
    private val appInfoProvider: (Context) -> ApplicationInfoProvider,
    isBackgroundColorDarkRes: Int? = null,
    ignoreAppMetricaErrorEvents: Boolean = false
) : SabyClientsProcessesSpec {

    /**
     * Система плагинов приложения.
     */
    override val baseSabyApp: CoreSabyApp =
        SabyClientsPluginSystem(
            isBrand = isBrand,
            extraApplicationPlugins = extraApplicationPlugins,
            linkOpenerSabygetKeywords = linkOpenerSabygetKeywords,
            isBackgroundColorDarkRes = isBackgroundColorDarkRes,
            ignoreAppMetricaErrorEvents = ignoreAppMetricaErrorEvents,
        )

    /**
     * Базовый резолвер фичей.
     */
    override val featureResolver: SimpleFeatureResolver =
        SimpleFeatureResolver()

    /**
     * Фабрика инициализаторов приложения с предопределенным списком.
     */
    override val appInitializerFactory: AppInitializerFactory<*> =
        SequenceAsync(
            additionalInitializers = buildList {
                // PeriodicSyncInitializer is the only additional initializer handed to
                // SequenceAsync.
                add(PeriodicSyncInitializer())
            }
        )

    override fun ProcessesScope.Main.install(): ProcessesScope.Side {
        // A new locale manager is created on each install call, and the shared-settings strategy
        // is fixed to LEGACY.
        val localeManager = ControllerLocaleManager<MultiProcessApplication>()
        val strategy = AppSettingsStrategy.LEGACY
        // extraInitSteps is a builder lambda, so steps are added in source order: metrica, host
        // update, the debug-only pair, pay SDK, then string resources. HostUpdateInitStep is added
        // before ProdHostInitStep.
        val sideProcess = MainProcess(
            themeManager = themeManager,
            debugToolsFactory = debugToolsFactory,
            controllerConfiguration = controllerConfiguration,
            baseSabyApp = baseSabyApp,
            appInitializerFactory = appInitializerFactory,
            featureResolver = featureResolver,
            localeManager = localeManager,
            extraInitSteps = {
                add(YandexMetricaInitStep(yandexAppMetrica))
                add(HostUpdateInitStep())

                if (isDebug) {
                    // These two steps are added only in debug builds: default the saved host to
                    // PROD, and switch off Firebase Performance collection.
                    add(ProdHostInitStep())
                    add(FirebasePerformanceInitStep())
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // PaySdkInitStep is marked as requiring API 24 (N), so it is added only behind
                    // this runtime check. On older devices the pay SDK is never initialized.
                    add(PaySdkInitStep())
                }
                add(SabyClientsStringResourcesInitStep(appInfoProvider))
            },
            sharedSettingsStrategy = strategy
        )
        // Both side processes are attached as extensions on the same MainProcess before it is
        // returned as the side scope.
        sideProcess.LogsDumpSenderProcess()
        sideProcess.SharedAccountProcess()
        return sideProcess
    }
}
