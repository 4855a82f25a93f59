/*
 * Shape of an image: none, rectangular or round.
 */
package ru.obnera.models.model.catalog_config

/**
 * Форма изображения.
 */
enum class ImageModeType {
    NONE,
    RECTANGLE,
    CIRCLE
}
