/*
 * Exception that adds a CurrentOrderExceptionStatusCode to the code, message and user message it
 * passes to SbisException.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class CurrentOrderException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    val errorStatus: CurrentOrderExceptionStatusCode
) : SbisException(errorCode, errorMessage, errorUserMessage)
