/*
 * Holds optional order, type, pk and last-change values, all null by default.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class ContactDataAnchor(
    var order: Long? = null,
    var type: ContactDataType? = null,
    var pk: Int? = null,
    var lastChange: Date? = null
)
