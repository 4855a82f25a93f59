package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Пэйджиннгоый объект
 * @property pagination массив, содержащий в себе список точек якорей для пэйджинга
 */
@Keep
data class HierarchyPagination<IDENT, ANCHOR>(var pagination: ArrayList<PaginationUnit<IDENT, ANCHOR>> = ArrayList())
