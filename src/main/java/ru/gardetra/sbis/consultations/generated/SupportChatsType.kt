/*
 * Kinds of support chats; SABY_SUPPORT is the only one declared.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Вид чатов поддержки.
 */
@Keep
enum class SupportChatsType {
    SABY_SUPPORT;
}
