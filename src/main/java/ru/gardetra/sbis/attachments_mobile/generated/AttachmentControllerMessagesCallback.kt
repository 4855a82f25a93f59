/*
 * Abstract listener for controller message events: onEvent gets the event name and string
 * parameters.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

import java.util.HashMap

@Keep
abstract class AttachmentControllerMessagesCallback (val name: String = "") {
    fun name(): String {return name}
    abstract fun onEvent(event: String, params: (HashMap<String, String>))
}
