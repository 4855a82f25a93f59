package ru.gardetra.sbis.showcase.orderflow.presentation.view.additional_fields

import ru.gardetra.sbis.edo.additional_fields.decl.service.AdditionalFieldsEditableInViewModeIdsProvider
import java.util.UUID

/**
 * Поля оформления заказа не ограничиваются списком: null - редактируются все.
 */
class AdditionalFieldsEditableInViewModeIdsProviderImpl : AdditionalFieldsEditableInViewModeIdsProvider {

    override fun getEditableInViewModeIds(): List<UUID>? = null
}
