package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Позволяет построить маршрут во внешнем приложении карт.
 */
interface SabyMapExternalPlugin : SabyMapsPlugin {

    /**
     * Функция, которая определяет выбор точек для построения.
     */
    var choosePointToSendToExternalApp: () -> ExternalPoints?

    /**
     * Запускает маршрут во внешней нативной карте.
     */
    fun drawRouteInExternalApp(request: ExternalPoints)

}
