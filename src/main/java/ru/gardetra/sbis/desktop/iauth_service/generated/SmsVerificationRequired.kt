/*
 * SbisException that also carries phone, ticketId, sessionId and rawData, all read-only; @Keep
 * preserves the class through code shrinking.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class SmsVerificationRequired(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    val phone: String,
    val ticketId: String,
    val sessionId: String,
    val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String {
        // Fields are appended in declaration order after the parent's text, so one log line shows
        // every value.
        return super.toString() + " SmsVerificationRequired{phone=$phone, ticketId=$ticketId, sessionId=$sessionId, rawData=$rawData}"
    }
}
