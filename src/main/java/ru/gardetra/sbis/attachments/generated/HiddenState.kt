/*
 * Hidden-state filter for attachments: regular only, hidden only, or all.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Состояние скрытости вложений
 */
@Keep
enum class HiddenState {
    REGULAR_ONLY,
    HIDDEN_ONLY,
    ALL
}
