package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин добавляет возможность управления зумом на карте.
 */
interface MapZoomPlugin: SabyMapsPlugin {

    /**
     * Задать минимально возможный доступный уровень зума.
     */
    fun setMinZoom(minZoom: Double)

    /**
     * Задать максимально возможный доступный уровень зума.
     */
    fun setMaxZoom(minZoom: Double)

    /**
     * Приблизить карту на один уровень.
     */
    fun zoomPlus()

    /**
     * Отдалить карту на один уровень.
     */
    fun zoomMinus()

}
