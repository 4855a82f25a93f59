/*
 * Two ways to decrypt an attachment: by password or by certificate.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Способ расшифровки вложения
 */
@Keep
enum class DecryptType {
    BY_PASSWORD,
    BY_CERTIFICATE
}
