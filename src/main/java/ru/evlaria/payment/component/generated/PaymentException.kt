/*
 * Payment error that keeps the base SbisException's code and messages and adds a
 * PaymentExceptionStatusCode in errorStatus.
 */
package ru.evlaria.payment.component.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class PaymentException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    val errorStatus: PaymentExceptionStatusCode
) : SbisException(errorCode, errorMessage, errorUserMessage)
