package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Метод синхронизации, из которого пришло вложение
 */
@Keep
enum class FromSyncMethod {
    READ,
    LIST
}
