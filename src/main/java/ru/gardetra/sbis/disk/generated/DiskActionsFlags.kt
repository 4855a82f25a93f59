package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Действия, доступные над файлом диска; каждое значение — отдельный бит
 */
@Keep
enum class DiskActionsFlags(
    override val value: Long
) : EnumWithValue
