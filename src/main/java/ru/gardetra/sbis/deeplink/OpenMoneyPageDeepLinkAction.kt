package ru.gardetra.sbis.deeplink

import java.util.UUID

/**
 * Действие диплинка, открывающее страницу денег организации.
 *
 * @param organizationId           Id организации, страницу которой нужно открыть.
 * @param organizationUuid         Id организации, страницу которой нужно открыть,
 *                                 в формате UUID.
 * @param organizationName         Наименование организации, страницу которой нужно открыть.
 */
data class OpenMoneyPageDeepLinkAction(
    val organizationId: Int? = null,
    val organizationUuid: UUID? = null,
    val organizationName: String? = null
) : SerializableDeeplinkAction
