/*
 * An SbisException subtype that keeps the same code, message and user message; its toString
 * appends " UserError{}".
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class UserError(errorCode: Int, errorMessage: String, errorUserMessage: String) : SbisException(errorCode, errorMessage, errorUserMessage)
{
    override fun toString(): String
    {
        return super.toString() + " UserError{}"
    }
}
