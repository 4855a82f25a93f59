package ru.gardetra.sbis.docface.generated

import androidx.annotation.Keep

/**
 * Источник записи о лице.
 */
@Keep
enum class FromSync {
    LOCAL,
    SYNC
}
