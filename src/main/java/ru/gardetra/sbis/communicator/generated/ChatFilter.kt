package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Фильтр реестра чатов.
 */
@Keep
enum class ChatFilter {
    ALL;
}
