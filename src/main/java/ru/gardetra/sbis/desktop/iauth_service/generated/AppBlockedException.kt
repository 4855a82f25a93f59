/*
 * Exception that adds a list of allowed app names, a user domain and raw data to the error code
 * and messages.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import java.util.ArrayList

@Keep
open class AppBlockedException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    val allowedApps: ArrayList<String>,
    val userDomain: String,
    val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage) {

    /**
     * The text adds these extra fields after the base exception's own string.
     */
    override fun toString(): String {
        return super.toString() + " AppBlockedException{allowedApps=$allowedApps, userDomain=$userDomain, rawData=$rawData}"
    }
}
