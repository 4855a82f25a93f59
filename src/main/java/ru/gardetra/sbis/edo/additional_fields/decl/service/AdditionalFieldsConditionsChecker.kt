package ru.gardetra.sbis.edo.additional_fields.decl.service

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels

/**
 * Проверка условий (видимости, значений) дополнительных полей.
 */
interface AdditionalFieldsConditionsChecker {

    /** Нужно ли проверять условия. */
    val isNeedCheckConditions: Boolean

    /** Модели после применения условий. */
    suspend fun checkConditions(models: AdditionalItemsModels): AdditionalItemsModels
}
