package ru.obnera.application.application

import android.app.Application
import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.base_app_initializers.SequenceAsync
import ru.gardetra.sbis.base_app_components.multiprocess.ProcessesScope
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.controller_utils.MemoryWarningCallback
import ru.gardetra.sbis.controller_utils.PlatformInitializer
import ru.gardetra.sbis.controller_utils.sync.PeriodicSyncInitializer
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.multiprocess.api.AppDelegate
import ru.gardetra.sbis.multiprocess.impl.api.MultiProcessApplication
import ru.gardetra.sbis.multiprocess.impl.api.ProcessesSpec
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate
import ru.gardetra.sbis.multiprocess.impl.api.processes.FlexibleMainProcess
import ru.gardetra.sbis.multiprocess.impl.api.steps.DebugToolsInitStep
import ru.gardetra.sbis.multiprocess.impl.api.steps.RxInitStep
import ru.gardetra.sbis.multiprocess.impl.api.steps.SbisTextViewInitStep
import ru.gardetra.sbis.multiprocess.impl.api.steps.SbisThemeInitStep
import ru.gardetra.sbis.multiprocess.impl.internal.managers.SystemLocaleManager
import ru.gardetra.sbis.multiprocess.impl.internal.steps.entrypoint.DynamicPlugin
import ru.gardetra.sbis.platform.generated.AppTypeEnum
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.verification_decl.auth.consent.Agreements
import ru.gardetra.sbis.version_checker_decl.VersioningDispatcher

/**
 * Базовое приложение клиентов Saby.
 *
 * В главном процессе регистрирует плагины [SabyClientsPluginSystem] и [getApplicationPlugins] в [PluginManager]
 * и инициализирует их, вместе с платформой, через [EntryPointGuard].
 *
 * @param headerEnabled показывать ли шапку экранов; без шапки сборка брендовая
 * @param isProduction боевая ли сборка
 * @param appIcon иконка приложения
 * @param appName название приложения
 * @param initialAuthConsentConfiguration согласия, показываемые при авторизации
 * @param creatingModelKey ключ модели, создаваемой приложением
 * @param mobileDebuggerEnabled доступен ли мобильный отладчик
 * @param supportedDeepLinkingDomains ключевые слова ссылок, которые открывает приложение
 */
abstract class SabyClientsApplication(
    headerEnabled: Boolean,
    val isProduction: Boolean,
    @DrawableRes val appIcon: Int,
    @StringRes val appName: Int,
    val initialAuthConsentConfiguration: Agreements,
    val creatingModelKey: String,
    val mobileDebuggerEnabled: Boolean,
    @ArrayRes supportedDeepLinkingDomains: Int,
) : MultiProcessApplication(MainProcessSpec) {

    /**
     * Система плагинов приложения.
     */
    private val pluginSystem = SabyClientsPluginSystem(
        isBrand = !headerEnabled,
        extraApplicationPlugins = { getApplicationPlugins().toList() },
        linkOpenerSabygetKeywords = supportedDeepLinkingDomains,
    )

    /**
     * Плагины конкретного приложения, регистрируются после плагинов [SabyClientsPluginSystem].
     */
    abstract fun getApplicationPlugins(): Array<Plugin<*>>

    /**
     * Инструменты отладки, инициализируются до [onCreateInMainProcess].
     */
    abstract fun getDebugTools(): DebugTools

    /**
     * Диспетчер проверки версии приложения.
     */
    abstract fun getVersionInterceptor(): VersioningDispatcher

    /**
     * Контекст приложения с темой, его получают плагины.
     */
    open fun getThemedAppContext(): Context = this

    /**
     * Инициализация в главном процессе: запускает инициализацию платформы и системы плагинов.
     */
    open fun onCreateInMainProcess() {
        AppConfig.init(this)
        AppLifecycleTracker.start(app = this)
        val pluginManager = PluginManager(SimpleFeatureResolver())
        val initializer = SequenceAsync(additionalInitializers = listOf(PeriodicSyncInitializer())).create(
            application = this,
            initStartupExposer = true,
            controllerAction = { section -> PlatformInitializer.doInit(this, AppTypeEnum.GENERIC_APPLICATION, section) },
            doAfterControllerAction = {
                registerComponentCallbacks(MemoryWarningCallback())
                PlatformInitializer.doAfterInit()
            },
            doInitPluginSystem = { pluginSystem.doInit(this, pluginManager, getThemedAppContext()) },
            doAfterInitPluginSystem = { pluginSystem.doAfterInit(pluginManager) },
        )
        pluginManager.registerPlugin(DynamicPlugin(initializer.features) {})
        EntryPointGuard.initializeApp(this, initializer)
    }

    /**
     * Главный процесс: шаги общей инициализации, затем [onCreateInMainProcess].
     */
    private object MainProcessSpec : ProcessesSpec {

        override fun ProcessesScope.Main.install(): ProcessesScope.Side = add(
            FlexibleMainProcess<MultiProcessApplication> {
                ComplexAppDelegate(
                    SystemLocaleManager(),
                    listOf(
                        RxInitStep(),
                        SbisTextViewInitStep(),
                        SbisThemeInitStep(),
                        DebugToolsInitStep { app -> (app as SabyClientsApplication).getDebugTools() },
                        object : ComplexAppDelegate.InitStep<MultiProcessApplication> {
                            override fun onCreate(app: MultiProcessApplication) {
                                (app as SabyClientsApplication).onCreateInMainProcess()
                            }
                        },
                    ),
                    useOriginalContext = {},
                )
            }
        )
    }
}
