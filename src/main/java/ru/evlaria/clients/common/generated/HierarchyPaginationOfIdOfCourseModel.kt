package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.PaginationUnit

/**
 * Пэйджинговый объект иерархического списка курсов
 * @property pagination массив, содержащий в себе список точек якорей для пэйджинга
 */
@Keep
data class HierarchyPaginationOfIdOfCourseModel<ANCHOR>(
    var pagination: ArrayList<PaginationUnit<IdOfCourseModel, ANCHOR>> = ArrayList()
)
