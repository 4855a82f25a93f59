/*
 * Enumerates the settings a receipt widget can have.
 */
package ru.obnera.models.model

/**
 * Настройка виджета чека.
 */
enum class BillWidgetSettings {
    CALORIES,
    REVIEW,
    NOMENCLATURE_PHOTO,
    TIPS,
    ADDRESS,
    CONTACTS,
    DESC,
    SCHEDULE
}
