/*
 * Freezing periods a certificate can have; the mapper converts the cloud value by name.
 */
package ru.obnera.models.model.certificate

/**
 * Период заморозки.
 */
enum class EnumFreezingType {
    WEEK,
    TWO_WEEK,
    MONTH,
    TWO_MONTH
}
