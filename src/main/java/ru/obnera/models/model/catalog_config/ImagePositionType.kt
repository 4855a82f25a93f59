/*
 * Where an image sits beside its content, including fitted left and right variants.
 */
package ru.obnera.models.model.catalog_config

/**
 * Положение изображения.
 */
enum class ImagePositionType {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
    LEFT_FIT,
    RIGHT_FIT
}
