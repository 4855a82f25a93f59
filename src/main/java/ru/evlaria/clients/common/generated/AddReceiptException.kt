/*
 * SbisException that also carries a receipt status code and an optional purchase combined id.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class AddReceiptException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    val errorStatus: AddReceiptExceptionStatusCode,
    val purchaseCombinedId: String?
) : SbisException(errorCode, errorMessage, errorUserMessage)
