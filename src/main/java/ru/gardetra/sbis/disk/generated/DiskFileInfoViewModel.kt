package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Для отображения информации о файле и/или папке.
 * @property actions допустимые действия над элементом
 * @property swipeMenuActions Действия свайп меню для элемента
 */
@Keep
data class DiskFileInfoViewModel(
    var id: UUID,
    var actions: EnumFlags<DiskActionsFlags> = EnumFlags(0L),
    var swipeMenuActions: EnumFlags<DiskSwipeMenuActionsFlags> = EnumFlags(0L),
    var file: DiskFileInfoVariant = DiskFileInfoVariant()
)
