package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.disk_roots.generated.ViewModeTypeEnum

// Параметры отображения списка файлов и папок
@Keep
data class ListViewParams (
    // Идентификатор сортировки
    var sortId: String? = null,
    var viewModeId: ViewModeTypeEnum? = null
)
