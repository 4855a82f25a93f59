/*
 * Certificate state flags; the mapper converts each cloud flag by name.
 */
package ru.obnera.models.model.certificate

/**
 * Состояние сертификата.
 */
enum class EnumStateFlags {
    FROZEN
}
