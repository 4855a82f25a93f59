/*
 * Prepares the application at startup. It starts recording log output, then sets up the UI
 * framework config, AppConfig, the theme and lifecycle tracking. Next it configures the
 * EntryPointGuard activity assistant: a disk-full failure screen, an init-failure action and a
 * user-activity listener. Finally it builds an app initializer from the factory with staged
 * lambdas, registers a DynamicPlugin exposing the initializer's features, and starts
 * EntryPointGuard. The plugin's callback ends the log recording, handing over a tree or
 * interrupting it.
 */
package ru.gardetra.sbis.multiprocess.impl.internal.steps.entrypoint

import android.app.Application

import androidx.activity.ComponentActivity
import androidx.annotation.MainThread

import java.io.IOException

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.application_tools.logsender.launchLogsDumpSendingProcessIfNeeded
import ru.gardetra.sbis.auth_content.SharedAppSettings
import ru.gardetra.sbis.auth_content.domain.AppSettingsStrategy
import ru.gardetra.sbis.base_app_initializers.api.AppInitializerFactory
import ru.gardetra.sbis.base_app_initializers.api.LowDiskSpaceException
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.controller_utils.MemoryWarningCallback
import ru.gardetra.sbis.controller_utils.PlatformInitializer
import ru.gardetra.sbis.core_saby_app.CoreSabyApp
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.activity.ActivityAssistant
import ru.gardetra.sbis.entrypoint_guard.activity.MemoryOverflowInitFailureFactory
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate
import ru.gardetra.sbis.multiprocess.impl.api.steps.ControllerConfiguration
import ru.gardetra.sbis.multiprocess.impl.api.theme.ThemeManager
import ru.gardetra.sbis.multiprocess.impl.internal.steps.LoggingRelayTransmitter
import ru.gardetra.sbis.platform.UiConfigProviderImpl
import ru.gardetra.sbis.platform.generated.DiskFullException
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent

/**
 * T must be both an Application and an EntryPoint, so the same object serves as the Android
 * context and as the guard's entry point; extraEntryPointConfiguration runs with it as receiver.
 */
class DefaultEntryPointInitStep<T> internal constructor(
    private val initializerFactory: AppInitializerFactory<*>,
    private val baseSabyApp: CoreSabyApp,
    private val pluginManager: PluginManager,
    private val themeManager: ThemeManager,
    private val controllerConfiguration: ControllerConfiguration,
    private val publishStartupEvents: Boolean,
    private val sharedSettingsStrategy: AppSettingsStrategy = AppSettingsStrategy.NEW_WITH_FALLBACK,
    private val onUserInteraction: (activity: ComponentActivity) -> Unit,
    private val extraEntryPointConfiguration: T.() -> Unit
): ComplexAppDelegate.InitStep<T> where T : Application, T : EntryPointGuard.EntryPoint {

    @Throws(IOException::class)
    override fun onCreate(app: T) {
        // Recording starts before any other setup so output from every step below is captured; it
        // ends only through the DynamicPlugin callback, by stopRecording(tree) or
        // interruptRecording().
        val logTransmitter = LoggingRelayTransmitter().apply { startRecording() }

        // Сконфигурировать UI фреймворк
        UiConfigProviderImpl.addConfig(
            context = app,
            resourceId = controllerConfiguration.configResId,
            type = controllerConfiguration.type,
            version = controllerConfiguration.appVersion.toString()
        )

        // These run before the guard is configured and before initializeApp, so config, theme and
        // lifecycle tracking are ready for the initializer stages.
        AppConfig.init(app)
        themeManager.init(app)
        AppLifecycleTracker.start(app = app)

        // Failure factory, failure action and listener are registered on the assistant before
        // EntryPointGuard.initializeApp is called below.
        configureEntryPointGuard(app)

        // The plugin exposes appInitializer.features as its API; its callback receives the log
        // tree after the plugin system runs its doAfterInitialize.
        createAppInitializer(app).let { appInitializer ->
            val dynamicPlugin = DynamicPlugin(appInitializer.features) { tree ->
                if (tree == null) {
                    // No tree factory was available, so the recorded output is dropped instead of
                    // being handed to a tree.
                    logTransmitter.interruptRecording()
                } else {
                    logTransmitter.stopRecording(tree)
                }
            }
            // Registered before initializeApp, whose doInitPluginSystem stage passes this same
            // pluginManager to baseSabyApp.doInit.
            pluginManager.registerPlugin(dynamicPlugin)
            EntryPointGuard.initializeApp(app, appInitializer)
        }
    }

    private fun configureEntryPointGuard(app: T) {
        // Prefers the user-facing text and skips null or blank values: errorUserMessage " " with
        // errorMessage "x" gives "x"; both blank gives null.
        fun SbisException.extractErrorMessage(): String? =
            errorUserMessage.takeUnless { it.isNullOrBlank() } ?: errorMessage.takeUnless { it.isNullOrBlank() }

        with(EntryPointGuard.activityAssistant) {

            // Обработка ошибки "Нет места на диске"
            setInitFailureFactory(app, MemoryOverflowInitFailureFactory(
                overflowErrorMatcher = { error ->
                    // Проверяем саму ошибку и её причину
                    error is DiskFullException
                            || error.cause is DiskFullException
                            || error is LowDiskSpaceException
                },
                userMessageFactory = { app, error ->
                    val cause = error.cause
                    val errorText =
                        when {
                            // A DiskFullException on the error itself is checked before its cause;
                            // a LowDiskSpaceException passes the matcher but reaches the else
                            // branch, so its text is null and the fallback is used.
                            error is DiskFullException -> error.extractErrorMessage()

                            cause is DiskFullException -> cause.extractErrorMessage() ?: app

                            else -> null
                        }
                    PlatformSbisString.Value(errorText ?: app)
                }
            ))
            // Whatever the failure, the log dump sending process is launched if needed.
            setInitFailureAction(app, action = { applicationContext, stackTrace, error ->
                applicationContext.launchLogsDumpSendingProcessIfNeeded()
            })

            // События взаимодействия
            addUserActivityListener(app, object : ActivityAssistant.UserActivityListener {
                override fun onUserInteraction(activity: ComponentActivity) {
                    // The qualified this calls the constructor's lambda; an unqualified call would
                    // resolve to this override and recurse.
                    this@DefaultEntryPointInitStep.onUserInteraction(activity)
                }

                @MainThread
                override fun onUserLeaveHint(activity: ComponentActivity) {
                    super.onUserLeaveHint(activity)
                }
            })
        }

        // Runs after the assistant setup above, so callers add their settings on top of these
        // defaults.
        extraEntryPointConfiguration(app)
    }

    /**
     * Создание инициализатора приложения.
     */
    private fun createAppInitializer(app: T): AppInitializer<*> {
        // In controllerAction, SharedAppSettings setup runs as its own named section before
        // PlatformInitializer.doInit. Each platform stage reports a statistic event after it
        // finishes. The memory warning callback is registered before doAfterInit. The
        // plugin-system stages pass pluginManager and a theme context to baseSabyApp.
        return initializerFactory.create(
            application = app,
            initStartupExposer = publishStartupEvents,
            controllerAction = { section ->
                section("SharedAppSettings") { SharedAppSettings(app).setup(sharedSettingsStrategy) }

                PlatformInitializer.doInit(app, controllerConfiguration.type, section)
                StatisticService.report(
                    StatisticEvent("Application", "Platform", "DoInit"),
                )
            },
            doAfterControllerAction = {
                app.registerComponentCallbacks(MemoryWarningCallback())
                PlatformInitializer.doAfterInit()
                StatisticService.report(
                    StatisticEvent("Application", "Platform", "DoAfterInit"),
                )
            },
            doInitPluginSystem = {
                baseSabyApp.doInit(app, pluginManager, themeManager.createThemeContext(app))
            },
            doAfterInitPluginSystem = {
                baseSabyApp.doAfterInit(pluginManager)
            },
        )
    }
}
