/*
 * Marks a start and end position within a field; the defaults are VALUE, 0 and 0.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
data class ContactDataFieldHighlight(
    var field: ContactDataField = ContactDataField.VALUE,
    var start: Int = 0,
    var end: Int = 0
)
