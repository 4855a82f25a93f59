/*
 * Holds RawExceptionData next to the SbisException fields set through the constructor; toString
 * extends the superclass text with UserWithoutContactsException{rawData=...}.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.desktop.iauth_service.generated.RawExceptionData

@Keep
open class UserWithoutContactsException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String {
        return super.toString() + " UserWithoutContactsException{rawData=$rawData}"
    }
}
