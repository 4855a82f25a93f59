/*
 * Attachment flags; MALWARE is the only value.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Флаг вложения
 */
@Keep
enum class FlagsType {
    MALWARE
}
