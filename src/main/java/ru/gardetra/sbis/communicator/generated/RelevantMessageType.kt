package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Тип актуального сообщения переписки.
 */
@Keep
enum class RelevantMessageType {
    MESSAGE;
}
