/*
 * Names callback event fields as compile-time string constants, read through the companion object
 * so callers need no instance.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
data class SocnetCallbackEventField(

    public val dummy: Unit? = null
) {
    
    companion object {
        
        const val NEED_CLOSE_DETAILS: String = "NeedCloseDetails"
        const val POLL_POSSIBLE_ANSWER_ACTION: String = "PollPossibleAnswerAction"
        const val POLL_POSSIBLE_ANSWER_UUID: String = "PollPossibleAnswerUuid"
    }
}
