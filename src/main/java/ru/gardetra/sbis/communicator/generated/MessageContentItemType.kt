package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Тип элемента содержимого сообщения.
 */
@Keep
enum class MessageContentItemType {
    TEXT,
    LINK,
    QUOTE;
}
