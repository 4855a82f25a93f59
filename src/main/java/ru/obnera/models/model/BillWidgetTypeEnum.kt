/*
 * Enumerates receipt widget kinds; several names overlap the widget settings.
 */
package ru.obnera.models.model

/**
 * Тип виджета чека.
 */
enum class BillWidgetType {
    SALE,
    ABOUT,
    NEWS,
    CERTIFICATES,
    BONUSES,
    ADVERTISING,
    PROMOCODES,
    REVIEWS,
    ADDRESS,
    CONTACTS,
    DESC,
    FEATURES,
    SCHEDULE
}
