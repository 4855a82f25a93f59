package ru.gardetra.sbis.edo.additional_fields.decl.service

import java.util.UUID

/**
 * Поставщик идентификаторов полей, редактируемых в режиме просмотра.
 */
interface AdditionalFieldsEditableInViewModeIdsProvider {

    fun getEditableInViewModeIds(): List<UUID>?
}
