/*
 * Adds errorStatus, a CloudRespondStatusCode, to the code, message and user message passed to
 * SbisException.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class OrderFromTableException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    val errorStatus: CloudRespondStatusCode
) : SbisException(errorCode, errorMessage, errorUserMessage)
