package ru.gardetra.sbis.multiprocess.impl.api.steps

import android.app.Application
import androidx.activity.ComponentActivity
import ru.gardetra.sbis.auth_content.domain.AppSettingsStrategy
import ru.gardetra.sbis.base_app_initializers.api.AppInitializerFactory
import ru.gardetra.sbis.core_saby_app.CoreSabyApp
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate
import ru.gardetra.sbis.multiprocess.impl.api.theme.ThemeManager
import ru.gardetra.sbis.multiprocess.impl.internal.steps.entrypoint.DefaultEntryPointInitStep
import ru.gardetra.sbis.plugin_manager.PluginManager

/**
 * Шаг инициализации точки входа приложения
 *
 * @param T             тип приложения
 * @param publishStartupEvents    отправлять события запуска
 * @param onUserInteraction       обработчик пользовательских нажатий
 * @param extraEntryPointConfiguration дополнительная конфигурация точки входа
 */
fun <T> EntryPointInitStep(
    initializerFactory: AppInitializerFactory<*>,
    baseSabyApp: CoreSabyApp,
    pluginManager: PluginManager,
    themeManager: ThemeManager,
    controllerConfiguration: ControllerConfiguration,
    publishStartupEvents: Boolean = true,
    onUserInteraction: (ComponentActivity) -> Unit = {},
    extraEntryPointConfiguration: (T.() -> Unit) = {},
    sharedSettingsStrategy: AppSettingsStrategy = AppSettingsStrategy.NEW_WITH_FALLBACK
): ComplexAppDelegate.InitStep<T>
where T : Application, T : EntryPointGuard.EntryPoint =
    DefaultEntryPointInitStep(
        initializerFactory = initializerFactory,
        baseSabyApp = baseSabyApp,
        pluginManager = pluginManager,
        themeManager = themeManager,
        controllerConfiguration = controllerConfiguration,
        publishStartupEvents = publishStartupEvents,
        sharedSettingsStrategy = sharedSettingsStrategy,
        onUserInteraction = onUserInteraction,
        extraEntryPointConfiguration = extraEntryPointConfiguration
    )
