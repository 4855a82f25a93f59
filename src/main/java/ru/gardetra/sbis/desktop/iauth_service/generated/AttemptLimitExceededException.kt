/*
 * Declares an open SbisException subtype that also carries a RawExceptionData value and passes the
 * code and messages to the base class.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class AttemptLimitExceededException(errorCode: Int, errorMessage: String, errorUserMessage: String, val rawData: RawExceptionData) : SbisException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String {
        // Base class text comes first, followed by rawData in braces.
        return super.toString() + " AttemptLimitExceededException{" +
                "rawData=" + rawData +
                '}'
    }

}
