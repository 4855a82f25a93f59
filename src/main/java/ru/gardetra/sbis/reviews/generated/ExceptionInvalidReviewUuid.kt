/*
 * SbisException subclass carrying an optional message, empty by default.
 */
package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
class ExceptionInvalidReviewUuid(errorMessage: String = "") : SbisException(errorMessage)
