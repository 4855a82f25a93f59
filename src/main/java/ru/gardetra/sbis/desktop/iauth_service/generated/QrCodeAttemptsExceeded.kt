/*
 * SbisException subclass with an extra rawData field; toString adds
 * QrCodeAttemptsExceeded{rawData=...} after the inherited text.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class QrCodeAttemptsExceeded(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String {
        return super.toString() + " QrCodeAttemptsExceeded{rawData=$rawData}"
    }
}
