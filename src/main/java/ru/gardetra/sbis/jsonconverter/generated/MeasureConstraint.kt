/*
 * Pairs a constraint kind, defaulting to BY_CONTENT_SIZE, with an integer value defaulting to
 * zero.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
data class MeasureConstraint(

    var kind: MeasureConstraintKind = MeasureConstraintKind.BY_CONTENT_SIZE,
    var value: Int = 0

)
