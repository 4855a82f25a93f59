package ru.gardetra.sbis.multiprocess.impl.api.processes

import android.app.Application

import androidx.activity.ComponentActivity

import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.auth_content.domain.AppSettingsStrategy
import ru.gardetra.sbis.base_app_initializers.api.AppInitializerFactory
import ru.gardetra.sbis.core_saby_app.CoreSabyApp
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.multiprocess.api.AppDelegate
import ru.gardetra.sbis.multiprocess.api.AppProcess
import ru.gardetra.sbis.multiprocess.api.MainProcessesScope
import ru.gardetra.sbis.multiprocess.api.SideProcessesScope
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate
import ru.gardetra.sbis.multiprocess.impl.api.steps.ControllerConfiguration
import ru.gardetra.sbis.multiprocess.impl.api.steps.DebugToolsInitStep
import ru.gardetra.sbis.multiprocess.impl.api.steps.EntryPointInitStep
import ru.gardetra.sbis.multiprocess.impl.api.steps.RxInitStep
import ru.gardetra.sbis.multiprocess.impl.api.steps.SbisTextViewInitStep
import ru.gardetra.sbis.multiprocess.impl.api.steps.SbisThemeInitStep
import ru.gardetra.sbis.multiprocess.impl.api.theme.ThemeManager
import ru.gardetra.sbis.multiprocess.impl.internal.managers.SystemLocaleManager
import ru.gardetra.sbis.multiprocess.impl.internal.processes.MainProcess
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.resolver.FeatureResolver
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.toolbox_decl.language.LocaleManager

/**
 * Создаёт главный процесс с произвольной фабрикой делегата приложения.
 *
 * @param delegateFactory фабрика делегата приложения
 */
fun <T : Application> FlexibleMainProcess(delegateFactory: () -> AppDelegate<T>): AppProcess<T> =
    MainProcess(delegateFactory)

/**
 * Добавляет в скоуп главный процесс приложения с набором шагов инициализации.
 *
 * @param T тип приложения
 * @param R тип скоупа побочных процессов
 * @param themeManager менеджер темы приложения
 * @param debugToolsFactory фабрика инструментов отладки
 * @param controllerConfiguration конфигурация контроллера
 * @param baseSabyApp базовое приложение Saby
 * @param featureResolver резолвер фич для [PluginManager]
 * @param localeManager менеджер локалей
 * @param appInitializerFactory фабрика инициализаторов приложения
 * @param onUserInteraction лямбда, обрабатывающая очередное событие взаимодействия пользователя с [ComponentActivity]
 * @param extraEntryPointConfiguration лямбда с возможностью расширить конфигурацию [EntryPointGuard]
 * @param extraInitSteps лямбда с возможностью добавления дополнительных шагов инициализации
 * @param useOriginalContext лямбда, вызываемая для приложения до начала инициализации
 * @param publishStartupEvents публиковать ли события в начале и завершении загрузки
 * @param ioRxThreadPoolSize размер пула потоков для шедулеров rx
 * @param sharedSettingsStrategy стратегия настроек приложения
 */
fun <S, T, R> S.MainProcess(
    themeManager: ThemeManager,
    debugToolsFactory: (Application) -> DebugTools,
    controllerConfiguration: ControllerConfiguration,
    baseSabyApp: CoreSabyApp,
    appInitializerFactory: AppInitializerFactory<*>,
    featureResolver: FeatureResolver = SimpleFeatureResolver(),
    localeManager: LocaleManager<T> = SystemLocaleManager(),
    onUserInteraction: (ComponentActivity) -> Unit = {},
    extraEntryPointConfiguration: (T) -> Unit = {},
    extraInitSteps: MutableList<ComplexAppDelegate.InitStep<T>>.() -> Unit = {},
    useOriginalContext: (T) -> Unit = {},
    publishStartupEvents: Boolean = true,
    ioRxThreadPoolSize: Int = 48,
    sharedSettingsStrategy: AppSettingsStrategy = AppSettingsStrategy.NEW_WITH_FALLBACK
): R where S : MainProcessesScope<T, R>,
           T : Application,
           T : EntryPointGuard.EntryPoint,
           R : SideProcessesScope<T, R> {
    // Registers the main process in this scope and returns the side-process scope for further
    // configuration.
    return add(
        MainProcess {
            // Built inside the factory lambda, so a new step list and PluginManager are created
            // each time the factory runs, not once per call of this function.
            ComplexAppDelegate(
                localeManager,
                buildList<ComplexAppDelegate.InitStep<T>> {
                    // Order matters because steps run in list order: Rx, text views, theme and
                    // debug tools are ready before any extra steps and the entry point.
                    add(RxInitStep(ioRxThreadPoolSize))
                    add(SbisTextViewInitStep())
                    add(SbisThemeInitStep())
                    add(DebugToolsInitStep(debugToolsFactory))
                    // Receives the mutable list itself, so extra steps land after the four
                    // built-in ones and before EntryPointInitStep; it can also remove or reorder
                    // the built-in steps.
                    extraInitSteps(this)
                    // Created after the extra steps are collected, and a separate instance per
                    // delegate.
                    val pluginManager = PluginManager(featureResolver)
                    // Added after extraInitSteps returns, so this step is always the last to run.
                    add(
                        EntryPointInitStep(
                            appInitializerFactory,
                            baseSabyApp,
                            pluginManager,
                            themeManager,
                            controllerConfiguration,
                            publishStartupEvents,
                            onUserInteraction,
                            extraEntryPointConfiguration,
                            sharedSettingsStrategy,
                        )
                    )
                },
                useOriginalContext
            )
        }
    )
}
