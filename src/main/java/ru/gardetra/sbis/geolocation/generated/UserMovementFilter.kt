/*
 * Criteria passed to UserMovementFacade list and refresh. Every field defaults to null, except
 * getOnlyLastMark, which defaults to false.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

@Keep
data class UserMovementFilter (
    var objectUuid: UUID? = null,
    var startDate: Date? = null,
    var finishDate: Date? = null,
    var getOnlyLastMark: Boolean = false,
    var event: UserMovementEventFilter? = null
)
