package ru.gardetra.sbis.showcase.orderflow.presentation.view.additional_fields

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.service.AdditionalFieldsConditionsChecker

/**
 * Условия видимости полей при оформлении заказа не проверяются: показываются все поля.
 */
class AdditionalFieldsVisibilityCheckerImpl : AdditionalFieldsConditionsChecker {

    override val isNeedCheckConditions: Boolean = false

    override suspend fun checkConditions(models: AdditionalItemsModels): AdditionalItemsModels = models
}
