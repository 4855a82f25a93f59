package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.MoreButton
import ru.gardetra.sbis.service.generated.SelectionStatus

/**
 * Обертка над элементом дерева [VIEW_MODEL], хранящая мета-данные дерева.
 */
@Keep
data class Decorated<VIEW_MODEL>(
    var isExpanded: Boolean = false,
    var isMarked: Boolean = false,
    var isSelected: SelectionStatus = SelectionStatus.SET,
    var nodeType: Boolean? = null,
    var level: Long = 0,
    var subLevel: Boolean = false,
    var stub: MoreButton? = null,
    var origin: VIEW_MODEL? = null
)
