/*
 * How an image fills its area: not fitted, contained or covering.
 */
package ru.obnera.models.model.catalog_config

/**
 * Вписывание изображения.
 */
enum class ImageFitType {
    NONE,
    CONTAIN,
    COVER
}
