package ru.obnera.models.model.catalog_config

/**
 * Режим отображения изображения.
 */
enum class ImageViewModeType {
    NONE,
    RECTANGLE
}
