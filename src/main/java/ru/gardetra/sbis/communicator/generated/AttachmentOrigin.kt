/*
 * Enum of two attachment sources; Keep preserves its names from shrinking.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Откуда взято вложение.
 */
@Keep
enum class AttachmentOrigin {
    FROM_MESSAGE,
    FROM_THEME;
}
