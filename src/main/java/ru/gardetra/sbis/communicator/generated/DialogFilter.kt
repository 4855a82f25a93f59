package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Фильтр реестра диалогов.
 */
@Keep
enum class DialogFilter {
    ALL;
}
