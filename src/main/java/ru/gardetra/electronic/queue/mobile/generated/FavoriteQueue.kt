package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Every field has a default, so a no-argument constructor exists.
 */
@Keep
@Suppress("KDocUnresolvedReference")
data class FavoriteQueue(
    /**
     * Идентификатор в БД
     */
    var id: Long = 0L,
    /**
     * Идентификатор ЭО
     */
    var person: UUID? = null,
    /**
     * Идентификатор клиента
     */
    var clientId: Long = 0L,
    /**
     * Идентификатор очереди
     */
    var pointId: Long = 0L
)
