package ru.gardetra.sbis.tags.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Тег сущности.
 */
@Keep
data class Tag(
    /**
     * Идентификатор тега.
     */
    var id: UUID = UUID(0, 0),
    /**
     * Название тега.
     */
    var name: String = "",
)
