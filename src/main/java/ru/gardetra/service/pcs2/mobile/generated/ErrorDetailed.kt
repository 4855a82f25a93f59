/*
 * Pairs a numeric error code with an optional text description; the default code 0 equals
 * ErrorCode.ERROR_CODE_OK.
 */
package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep

@Keep
data class ErrorDetailed(
        var errorCode: Int = 0,
        var errorDescription: String? = null
)
