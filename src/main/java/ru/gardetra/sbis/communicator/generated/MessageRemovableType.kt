package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Можно ли удалить сообщение.
 */
@Keep
enum class MessageRemovableType {
    NOT_REMOVABLE;
}
