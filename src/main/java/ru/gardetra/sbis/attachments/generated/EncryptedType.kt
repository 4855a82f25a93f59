/*
 * Three attachment encryption states; the last marks one that cannot be decrypted.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Признак шифрования вложения
 */
@Keep
enum class EncryptedType {
    NOT_ENCRYPTED,
    ENCRYPTED,
    CANNOT_DECRYPT
}
