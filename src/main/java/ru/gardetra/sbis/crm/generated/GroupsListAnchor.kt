package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1

/**
 * Произвольные данные, характеризующие смещение курсора при пагинации через вертикальные запросы.
 */
@Keep
data class GroupsListAnchor (
    var id: ParcelableTuple1<UUID>

)
