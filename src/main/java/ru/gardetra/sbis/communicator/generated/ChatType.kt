/*
 * Chat type enum with UNKNOWN as its one and only value.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Тип чата.
 */
@Keep
enum class ChatType {
    UNKNOWN;
}
