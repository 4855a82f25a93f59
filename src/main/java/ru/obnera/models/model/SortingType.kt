package ru.obnera.models.model

/**
 * Тип сортировки.
 */
enum class SortingType {
    POPULARITY
}
