package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Структура с информацией о действии над сущностью.
 */
@Keep
data class ActionInternal (
        /**
     * Идентификатор объекта
     */
    var objectId: UUID? = null,
        /**
     * Тип действия
     */
    var type: Short = 0,
        /**
     * Идентификатор автора действия
     */
    var author: UUID? = null,
        /**
     * Дата и время действия
     */
    var dateTime: Date? = null,
        /**
     * Комментарий
     */
    var comment: String? = null
)
