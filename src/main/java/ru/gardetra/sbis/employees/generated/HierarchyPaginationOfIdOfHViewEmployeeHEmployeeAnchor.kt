package ru.gardetra.sbis.employees.generated

import java.util.UUID

/**
 * Параметры пагинации иерархическто списка
 */
typealias HierarchyPaginationOfIdOfHViewEmployeeHEmployeeAnchor = ru.gardetra.sbis.service.generated.HierarchyPagination<ru.gardetra.sbis.CXX.ParcelableTuple1<UUID>, ru.gardetra.sbis.employees.generated.HEmployeeAnchor>
