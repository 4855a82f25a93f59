/*
 * Where the advertising image sits; the mapper picks one by the generated constant's name.
 */
package ru.obnera.models.model.advertising

/**
 * Положение изображения рекламы.
 */
enum class AdvertisingImageType {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
    THUMB,
    FULL_SCREEN
}
