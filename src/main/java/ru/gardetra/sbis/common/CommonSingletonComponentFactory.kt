package ru.gardetra.sbis.common

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.di.DaggerCommonSingletonComponent

/**
 * Создаёт единственный [CommonSingletonComponent] по контекстам, которые плагин получил при подключении.
 */
internal object CommonSingletonComponentFactory {

    private var component: CommonSingletonComponent? = null

    /** Создаёт компонент, если он ещё не создан. */
    @Synchronized
    fun init(plugin: CommonUtilsPlugin) {
        if (component == null) {
            component = DaggerCommonSingletonComponent.factory()
                .create(plugin.application, plugin.themedAppContext)
        }
    }

    /** Компонент, созданный в [init]. */
    @Synchronized
    fun getInstance(plugin: CommonUtilsPlugin): CommonSingletonComponent =
        checkNotNull(component) { "CommonSingletonComponent is not initialized by ${plugin::class.java.simpleName}" }
}
