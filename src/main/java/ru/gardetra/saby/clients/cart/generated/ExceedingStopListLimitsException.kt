package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * В заказ добавлено больше номенклатуры, чем позволяют остатки стоп-листа.
 *
 * @param unavailableCartItems позиции, которых не хватает.
 */
@Keep
open class ExceedingStopListLimitsException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    val unavailableCartItems: ArrayList<UnavailableCartItem> = arrayListOf()
) : SbisException(errorCode, errorMessage, errorUserMessage)
