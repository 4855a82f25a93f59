/*
 * Carries an AddFieldType with affected ids, optional error details and an optional search request
 * UUID.
 */
package ru.gardetra.sbis.appliedfields.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class EventPayload (
    var type: AddFieldType,
    var ids: ArrayList<String> = arrayListOf(),
    var error: ErrorType? = null,
    var errorMessage: String? = null,
    var searchRequestUuid: UUID? = null,
)
