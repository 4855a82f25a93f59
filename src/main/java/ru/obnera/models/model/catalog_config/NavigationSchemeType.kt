package ru.obnera.models.model.catalog_config

/**
 * Схема навигации каталога.
 */
enum class NavigationSchemeType {
    SHOWCASE_NAVIGATION,
    SHOWCASE_TILE
}
