/*
 * Pairs an optional Chat with the CommandStatus of the command that produced it.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.common.generated.CommandStatus

@Keep
data class ChatResult(
    var data: Chat? = null,
    var status : CommandStatus = CommandStatus()

) {

}
