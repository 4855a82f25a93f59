package ru.obnera.models.model.catalog_config

/**
 * Тип колонки кастомного поля (константы как у облачного типа).
 */
enum class CustomFieldColumnType {
    STRING,
    NUMBER,
    DATE
}
