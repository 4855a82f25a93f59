package ru.gardetra.sbis.edo.additional_fields.mode.edit

import java.util.UUID

/**
 * Событие выбора значения [pickedValue] для поля [fieldId] в редакторе.
 */
interface FieldValuePickedEvent<VALUE> {
    val fieldId: UUID
    val pickedValue: VALUE
}
