/*
 * Cart error that adds a CartExceptionStatusCode to the code and the two messages passed to
 * SbisException.
 */
package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class CartException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    val errorStatus: CartExceptionStatusCode
) : SbisException(errorCode, errorMessage, errorUserMessage)
