/*
 * Defines a second SbisException subtype, built the same way, whose toString appends the
 * DeliveryInfoNetworkException tag to the base text.
 */
package ru.gardetra.sbis.delivery_area.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class DeliveryInfoNetworkException(
    errorCode : Int,
    errorMessage : String,
    errorUserMessage : String
) : SbisException(
    errorCode,
    errorMessage,
    errorUserMessage
)
{
    override fun toString() : String {
        return super.toString() + " DeliveryInfoNetworkException{" + "}"
    }
}
