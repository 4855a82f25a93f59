package ru.gardetra.sbis.person_card.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * A mutable data class. equals, hashCode and copy use all three fields, so changing a field
 * changes the hash of an instance already stored in a hash-based collection.
 */
@Keep
data class PersonCardEventData(
        /// Тип события. См. описание к PersonCardEventType
        var type: PersonCardEventType,

        /// Идентификатор сотрудника, для данных которого получено событие
        var uuid: UUID? = null,

        /// Текст ошибки для типов событий NETWORK_ERROR и OTHER_ERROR
        var message: String? = null
)
