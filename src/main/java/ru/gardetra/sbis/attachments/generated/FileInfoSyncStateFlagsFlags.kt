package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Состояние синхронизации вложения; каждое значение — отдельный бит
 */
@Keep
enum class FileInfoSyncStateFlagsFlags(
    override val value: Long
) : EnumWithValue {
    IS_UPLOADING(0x1L)
}
