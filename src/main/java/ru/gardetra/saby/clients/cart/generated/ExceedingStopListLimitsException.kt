package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * В заказ добавлено больше номенклатуры, чем позволяют остатки стоп-листа.
 */
@Keep
open class ExceedingStopListLimitsException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String
) : SbisException(errorCode, errorMessage, errorUserMessage)
