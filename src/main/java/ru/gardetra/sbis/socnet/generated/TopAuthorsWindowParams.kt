package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Параметры окна топа авторов оценок.
 */
@Keep
data class TopAuthorsWindowParams(
    /**
     * Идентификатор оцениваемого объекта.
     */
    var objectId: UUID = UUID(0, 0),
    /**
     * Сколько авторов вернуть для каждого действия.
     */
    var count: Short = 0,
)
