package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Статус прочтения сообщения получателем.
 */
@Keep
enum class MessageReadStatus {
    ALL;
}
