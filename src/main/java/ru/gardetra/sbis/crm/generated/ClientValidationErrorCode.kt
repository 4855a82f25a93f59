/*
 * Carries no data beyond a nullable Unit field; its error codes are companion constants.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
data class ClientValidationErrorCode(
    val dummy: Unit? = null
) {

    companion object {
        /**
         * Incorrect client fields
         */
        const val INVALID_FIELDS = 0
    }

}
