/*
 * Exception that passes its code, message and user message to SbisException unchanged.
 */
package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class MapsUtilsException(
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
        // Keeps the parent's text and appends a fixed class marker.
        return super.toString() + " MapsUtilsException{" + "}"
    }
}
