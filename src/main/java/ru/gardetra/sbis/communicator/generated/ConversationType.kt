/*
 * Enum that tells a dialog apart from a chat; Keep preserves it.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Тип переписки.
 */
@Keep
enum class ConversationType {
    DIALOG,
    CHAT;
}
