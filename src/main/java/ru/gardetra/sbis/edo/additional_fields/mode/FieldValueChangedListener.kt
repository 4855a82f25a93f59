package ru.gardetra.sbis.edo.additional_fields.mode

import java.util.UUID

/**
 * Слушатель изменения значений полей дополнительных полей.
 */
interface FieldValueChangedListener {

    /** Значение поля [fieldId] изменилось (например, при вводе). */
    fun onFieldValueChanged(fieldId: UUID)

    /** Значение поля [fieldId] изменилось и зафиксировано. */
    fun onFieldValueChangedFixed(fieldId: UUID)
}
