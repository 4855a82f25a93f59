package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

/**
 * Узел иерархии: идентификатор элемента [ProductCompilationItem] и идентификатор его родителя.
 */
@Keep
data class HierarchyUnitOfIdOfProductCompilationItem(
    var id: Long = 0,
    var parent: Long? = null
)
