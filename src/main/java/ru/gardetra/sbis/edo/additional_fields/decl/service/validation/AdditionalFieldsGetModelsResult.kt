package ru.gardetra.sbis.edo.additional_fields.decl.service.validation

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.list.view.binding.BindingItem

/**
 * Результат получения моделей дополнительных полей.
 */
sealed class AdditionalFieldsGetModelsResult {

    /** Модели с зафиксированными значениями прошли валидацию. */
    class Success(val models: AdditionalItemsModels?) : AdditionalFieldsGetModelsResult()

    /** Валидация не пройдена; [itemToScroll] - первый элемент с ошибкой. */
    class ValidationFail(val itemToScroll: BindingItem<*>?) : AdditionalFieldsGetModelsResult()
}

/**
 * Непройденная автоматическая валидация; [itemToScroll] - первый элемент с ошибкой.
 */
class AutoValidationFail(val itemToScroll: BindingItem<*>?)
