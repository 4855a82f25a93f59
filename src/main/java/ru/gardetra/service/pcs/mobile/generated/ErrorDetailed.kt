/*
 * Holds an integer error code, defaulting to 0, and an optional description.
 */
package ru.gardetra.service.pcs.mobile.generated

import androidx.annotation.Keep

@Keep
data class ErrorDetailed(
    var errorCode: Int = 0,
    var errorDescription: String? = null
)
