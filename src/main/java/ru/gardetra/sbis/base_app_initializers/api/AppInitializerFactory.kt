package ru.gardetra.sbis.base_app_initializers.api

import android.app.Application

import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer

/**
 * Интерфейс, позволяющий реализовать собственнуй логику конфигурации инициализаторов для конкретного приложения.
 *
 * @param T тип данных инициализатора [AppInitializer].
 */
fun interface AppInitializerFactory<T> {
    /**
     * Метод, позволяющий сконфигурировать [AppInitializer] с учетом конкретной конфигурации приложения.
     *
     * @param application приложение
     * @param initStartupExposer флаг для совместимости
     * @param controllerAction обработчик инициализации контроллера
     * @param doAfterControllerAction обработчик после инициализации контроллера
     * @param doInitPluginSystem обработчик инициализации системы плагинов
     * @param doAfterInitPluginSystem обработчик после инициализации системы плагинов
     */
    fun create(
        application: Application,
        initStartupExposer: Boolean,
        controllerAction: (
            (String, () -> Unit) -> Unit
        ) -> Unit,
        doAfterControllerAction: () -> Unit,
        doInitPluginSystem: () -> Unit,
        doAfterInitPluginSystem: () -> Unit,
    ): AppInitializer<T>
}
