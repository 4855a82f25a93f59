package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Вид быстрого ответа.
 */
@Keep
enum class QuickReplyType {
    GREETING;
}
