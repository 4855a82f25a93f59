package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Данные рекламации для запуска мастера создания рекламации.
 *
 */
@Keep
data class ReclamationData(
    /**
     * Автор рекламации.
     */
    var authorId: UUID? = null,

    /**
     * Имя автора рекламации.
     */
    var authorName: String? = null,

    /**
     * Контрагент клиента, для которого вызвана рекламация.
     */
    var clientId: UUID? = null,

    /**
     * Имя контрагента, для которого вызвана рекламация.
     */
    var clientName: String? = null,

    /**
     * Контактный телефон клиента.
     */
    var phone: String? = null,

    /**
     * Контактный email клиента.
     */
    var email: String? = null
)
