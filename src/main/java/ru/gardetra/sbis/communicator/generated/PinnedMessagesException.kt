/*
 * Exception for pinned-message operations that carries SbisException's code, message and user
 * message; toString appends a class marker to the parent's text.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class PinnedMessagesException(errorCode: Int, errorMessage: String, errorUserMessage: String) : SbisException(errorCode, errorMessage, errorUserMessage)
{
    /** @suppress */
    override fun toString(): String {
        return "${super.toString()} PinnedMessagesException{}"
    }
}
