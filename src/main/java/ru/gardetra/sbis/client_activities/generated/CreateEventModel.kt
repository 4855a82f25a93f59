package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Данные для создания события активности клиента.
 * @property clientId           идентификатор клиента
 * @property registry           тип реестра активити
 * @property docType            тип документа события
 * @property comment            комментарий к событию
 */
@Keep
data class CreateEventModel(
    var clientId: UUID = UUID(0, 0),
    var registry: ActivityRegistry = ActivityRegistry.ACTIVITIES_AND_DOCUMENTS,
    var docType: String = "",
    var comment: String = ""
)
