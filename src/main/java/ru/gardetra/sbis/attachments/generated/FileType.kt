/*
 * Four attachment kinds: unknown, file, folder and link.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Тип вложения
 */
@Keep
enum class FileType {
    UNKNOWN,
    FILE,
    FOLDER,
    LINK
}
