package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Право на вложение
 */
@Keep
enum class RightsType {
    READ,
    WRITE
}
