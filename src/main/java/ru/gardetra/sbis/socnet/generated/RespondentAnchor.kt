/*
 * Pairs a person id with a date; either may stay null.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class RespondentAnchor(

    var person: UUID? = null,
    var dateTime: Date? = null
)
