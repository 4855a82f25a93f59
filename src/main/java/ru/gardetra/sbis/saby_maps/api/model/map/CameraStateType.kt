package ru.gardetra.sbis.saby_maps.api.model.map

/**
 * Ordinals do not follow the order a move happens in, so compare values, not ordinals.
 */
enum class CameraStateType {
    /**
     * мы не двигаем камеру,
     * она стоит
     */
    IDLE,

    /**
     * мы двигаем камеру,
     * но завершение не в пределах видимости
     */
    MOVING,

    /**
     * начали двигать камеру
     * например с помощью геста
     * или вызвав метод
     */
    STARTED,

    /**
     * Движение камеры прервано
     */
    CANCELED
}
