package ru.obnera.models.model.company_config

/**
 * Режим высоты виджета.
 */
enum class WidgetHeightMode {
    CONTENT,
    EXPANDABLE
}
