package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Данные автора сообщения.
 */
@Keep
data class AuthorModel(
    /** Внутренний идентификатор автора. */
    var id: UUID? = null,

    /** Уникальный идентификатор сессии клиента в генезисе. */
    var clientId: UUID? = null,

    /** Флаг, указавающий, что клиент не авторизован. */
    var anonymous: Boolean = false,

    /** Отображаемое имя. */
    var displayName: String? = null
)
