/*
 * Requires question and possibleAnswer ids; count defaults to zero, anchor to null.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class RespondentListFilter(

    var question: UUID,
    var possibleAnswer: UUID,
    var count: Short = 0,
    var anchor: RespondentAnchor? = null
)
