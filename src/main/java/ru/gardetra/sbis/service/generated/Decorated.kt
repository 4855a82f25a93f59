package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Обертка над данными, хранящая мета-данные дерева
 * [VIEW_MODEL] тип данных
 * [VIEW_MODEL_ID] типа идентификатора данных для сопоставления разных сущностей друг с другом
 */
@Keep
data class Decorated<VIEW_MODEL : IdentifierProtocol<VIEW_MODEL_ID>, VIEW_MODEL_ID>(
    var isExpanded: Boolean = false,
    var isMarked: Boolean = false,
    var isSelected: SelectionStatus = SelectionStatus.SET,
    var nodeType: Boolean? = null,
    var level: Long = 0,
    var subLevel: Boolean = false,
    var stub: MoreButton? = null,
    var origin: VIEW_MODEL? = null
)
