package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Иконка переписки консультации.
 */
@Keep
data class ConversationIconData(
    var type: ChannelIconType = ChannelIconType.UNKNOWN,
    var url: String? = null
)
