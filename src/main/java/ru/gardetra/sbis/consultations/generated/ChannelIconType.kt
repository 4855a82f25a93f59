/*
 * Has only UNKNOWN, which ConversationIconData uses as its default.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Иконка канала.
 */
@Keep
enum class ChannelIconType {
    UNKNOWN;
}
