/*
 * Enumerates company kinds; this file defines no mapping for them.
 */
package ru.obnera.models.model

/**
 * Тип компании.
 */
enum class CompanyType {
    SHOP,
    RESTAURANT,
    SALON,
    MALL,
    CARD,
    OTHER
}
