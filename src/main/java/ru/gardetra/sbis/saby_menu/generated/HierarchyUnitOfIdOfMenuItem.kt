package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

/**
 * Узел иерархии: идентификатор элемента [MenuItem] и идентификатор его родителя.
 */
@Keep
data class HierarchyUnitOfIdOfMenuItem(
    var id: String = "",
    var parent: String? = null
)
