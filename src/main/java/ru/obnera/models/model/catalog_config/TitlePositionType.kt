/*
 * Whether a title is placed normally or over the image.
 */
package ru.obnera.models.model.catalog_config

/**
 * Положение заголовка.
 */
enum class TitlePositionType {
    DEFAULT,
    ON_IMAGE
}
