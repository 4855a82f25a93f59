package ru.gardetra.sbis.deeplink

import java.util.UUID

/**
 * Действие диплинка, открывающее страницу требований организации.
 *
 * @param organizationId           Id организации, страницу которой нужно открыть.
 * @param organizationUuid         Id организации, страницу которой нужно открыть, в формате UUID.
 * @param organizationName         Наименование организации, страницу которой нужно открыть.
 */
data class OpenRequirementPageDeepLinkAction(
    val organizationId: Int?,
    val organizationUuid: UUID? = null,
    val organizationName: String? = null
) : SerializableDeeplinkAction {

    /** Нужен для поддержания обратной совместимости. */
    @Deprecated("Нужен для поддержания обратной совместимости.")
    constructor() : this(null)
}
