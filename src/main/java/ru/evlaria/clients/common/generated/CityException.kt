/*
 * Exception that carries a CityExceptionStatusCode beside the code, message and user message it
 * hands to SbisException.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class CityException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    val errorStatus: CityExceptionStatusCode
) : SbisException(errorCode, errorMessage, errorUserMessage)
