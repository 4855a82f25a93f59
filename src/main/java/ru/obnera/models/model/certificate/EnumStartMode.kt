package ru.obnera.models.model.certificate

/**
 * Момент начала действия.
 */
enum class EnumStartMode {
    FIRST_VISIT
}
