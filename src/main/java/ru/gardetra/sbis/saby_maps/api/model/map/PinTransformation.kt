package ru.gardetra.sbis.saby_maps.api.model.map

/**
 * @param pinAnchor - конфигурация анкера пина
 * @param rotation - поворот пина по оси Z
 * @param offsetX - сдвиг координаты точки - относительно анкера
 * @param offsetY - сдвиг координаты точки - относительно анкера
 */

data class PinTransformation(
    val rotation: Float = 0f,
    val offsetX: Float = 0f,
    val offsetY: Float = 0f,
    val pinAnchor: PinAnchor = PinAnchor.CENTER
)
