/*
 * Two signature kinds: mine and foreign.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Тип подписи
 */
@Keep
enum class SignType {
    MINE,
    FOREIGN
}
