/*
 * Groups the integer error codes under one class; the unused dummy field exists because a Kotlin
 * data class needs at least one constructor property.
 */
package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep

@Keep
data class ErrorCode(
        val dummy: Unit? = null
) {
    companion object {
        /**
         * Zero means success, and the failure codes run from 1900001 to 1900004.
         */
        const val ERROR_CODE_OK: Int = 0
        const val INVALID_PRODUCT_CODE: Int = 1900001
        const val INVALID_PRODUCT_CODE_TYPE: Int = 1900002
        const val INVALID_ARGUMENTS: Int = 1900003
        const val INVALID_IDENTITY_TYPE: Int = 1900004
    }
}
