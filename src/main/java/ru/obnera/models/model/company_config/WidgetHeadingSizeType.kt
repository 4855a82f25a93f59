package ru.obnera.models.model.company_config

/**
 * Размер заголовка виджета.
 */
enum class WidgetHeadingSizeType {
    SMALL,
    MEDIUM,
    LARGE
}
