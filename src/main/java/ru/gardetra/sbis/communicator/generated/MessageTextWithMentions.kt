package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**@exclude*/
@Keep
data class MessageTextWithMentions(
    var messageText: String = "",
    var mentionsJson: String = ""
)
