/*
 * Mutable error result pairing an ExceptionCode with a message, defaulting to EC_NO_ERROR.
 */
package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep

@Keep

data class AsyncError (
    var code: ExceptionCode = ExceptionCode.EC_NO_ERROR,
    var message: String = ""
)
