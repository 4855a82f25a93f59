package ru.gardetra.sbis.saby_maps.api.model.map

/**
 * Интерфейс, отображающий функциональность карты
 */
interface SabyMap: SabyMapConfigApi, SabyMapCameraApi, SabyMapInteractionsApi,
    SabyMapPointsApi, SabyMapClusteredPointsApi, SabyMapPolygonsApi,
    SabyMapLinesApi, SabyMapViewPinApi {
    /**
     * Для выполнения включения/выключения системных штук
     */
    fun isReady(): Boolean

    /**
     * Уничтожить карту
     */
    fun destroy()
}
