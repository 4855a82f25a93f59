/*
 * Declares an SbisException subclass that also keeps the raw error data and prints it after the
 * base text.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class MergingRequirement(

    errorCode: Int,

    errorMessage: String,

    errorUserMessage: String,

    val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage) {
    override fun toString(): String {
        // The base text comes first, followed by rawData's own string form.
        return super.toString() + " MergingRequirement{rawData=$rawData}"
    }

}
