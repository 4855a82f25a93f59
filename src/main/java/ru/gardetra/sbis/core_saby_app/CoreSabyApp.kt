package ru.gardetra.sbis.core_saby_app

import android.app.Application
import android.content.Context
import ru.gardetra.sbis.common.CommonUtilsPlugin
import ru.gardetra.sbis.logging.LoggingPlugin
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.network_native.NetworkPlugin
import ru.gardetra.sbis.permission.PermissionPlugin
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Подсистема приложения, которая регистрирует плагины в [PluginManager] и инициализирует их.
 */
abstract class CoreSabyApp {

    /**
     * Зарегистрировать плагины приложения. Наследники добавляют свои плагины и вызывают super,
     * который регистрирует базовые плагины платформы.
     */
    open fun registerPlugins(app: Application, pluginManager: PluginManager) {
        pluginManager.registerPlugins(
            NetworkPlugin,
            CommonUtilsPlugin,
            LoggingPlugin,
            PermissionPlugin,
            AuthCommonPlugin,
        )
    }

    /**
     * Зарегистрировать и инициализировать плагины.
     *
     * @param themedContext контекст приложения с темой
     */
    fun doInit(app: Application, pluginManager: PluginManager, themedContext: Context) {
        registerPlugins(app, pluginManager)
        pluginManager.initializePlugins(app, themedContext as? SbisThemedContext ?: SbisThemedContext(themedContext))
    }

    /**
     * Завершить инициализацию плагинов после инициализации приложения.
     */
    fun doAfterInit(pluginManager: PluginManager) {
        pluginManager.doAfterInitialize()
    }
}
