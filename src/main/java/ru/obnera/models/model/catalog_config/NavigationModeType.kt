package ru.obnera.models.model.catalog_config

/**
 * Режим навигации каталога.
 */
enum class NavigationModeType {
    FULL
}
