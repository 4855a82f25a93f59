package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

/**
 * Узел иерархии: идентификатор элемента [MenuCompositionListItem] и идентификатор его родителя.
 */
@Keep
data class HierarchyUnitOfIdOfMenuCompositionListItem(
    var id: java.util.UUID = java.util.UUID(0, 0),
    var parent: java.util.UUID? = null
)
