package ru.obnera.application.application

import ru.gardetra.sbis.base_app_initializers.api.AppInitializerFactory
import ru.gardetra.sbis.core_saby_app.CoreSabyApp
import ru.gardetra.sbis.multiprocess.impl.api.ProcessesSpec
import ru.gardetra.sbis.plugin_manager.resolver.FeatureResolver

/**
 * Спецификация процессов мультипроцессности приложения.
 */
interface SabyClientsProcessesSpec : ProcessesSpec {

    /**
     * Фабрика инициализаторов приложения.
     */
    val appInitializerFactory: AppInitializerFactory<*>

    /**
     * Подсистема приложения, отвечающая за внедрение плагинов и сервисов на уровне процесса.
     */
    val baseSabyApp: CoreSabyApp

    /**
     * Резолвер фичей.
     */
    val featureResolver: FeatureResolver

}
