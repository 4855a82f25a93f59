/*
 * Folder actions are single-bit values so they can be combined; EDIT plus MOVE gives 0x5.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Действия, доступные над папкой клиентов.
 */
@Keep
enum class FolderAllowedActionsFlags(
    override val value: Long
) : EnumWithValue {
    EDIT(0x1L),
    DELETE(0x2L),
    MOVE(0x4L)
}
