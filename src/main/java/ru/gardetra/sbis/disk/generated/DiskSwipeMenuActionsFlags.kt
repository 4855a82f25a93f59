package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Действия свайп-меню файла диска; каждое значение — отдельный бит
 */
@Keep
enum class DiskSwipeMenuActionsFlags(
    override val value: Long
) : EnumWithValue
