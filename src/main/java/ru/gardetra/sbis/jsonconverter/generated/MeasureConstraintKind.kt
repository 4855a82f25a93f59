/*
 * Measure constraint kinds; BY_CONTENT_SIZE is the only constant.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
enum class MeasureConstraintKind {
    BY_CONTENT_SIZE,
}
