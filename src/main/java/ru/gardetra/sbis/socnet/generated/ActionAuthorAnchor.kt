package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Якорь для запроса списка авторов действия
 */
@Keep
data class ActionAuthorAnchor (
        /**
     * Дата и время якоря.
     */
    var dateTime: Date? = null,
        /**
     * Идентификатор автора якоря.
     */
    var authorUuid: UUID? = null
)
