/*
 * Reports a full disk as an SbisException subtype with the same code and messages, adding its name
 * to toString().
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class DiskFullException(errorCode: Int, errorMessage: String, errorUserMessage: String) : SbisException(errorCode, errorMessage, errorUserMessage)
{
    override fun toString(): String
    {
        return super.toString() + " DiskFullException{}"
    }
}
