package ru.gardetra.sbis.edo.additional_fields.decl

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AutoValidationFail
import ru.gardetra.sbis.list.view.binding.BindingItem

/**
 * Ui-компонент дополнительных полей: по моделям строит элементы списка и отдает модели с введенными значениями.
 */
interface AdditionalFieldsComponent {

    /** Видимые элементы дополнительных полей. */
    val items: Flow<List<BindingItem<*>>>

    /** События о том, что значение какого-то поля изменилось. */
    val fieldValueChangedEvents: Flow<Unit>

    /** События о непройденной автоматической валидации. */
    val autoValidationFails: Flow<AutoValidationFail>

    /** Задать конфигурацию работы компонента. */
    fun setConfig(config: AdditionalFieldsComponentConfig)

    /** Задать режим работы компонента. */
    fun setMode(mode: AdditionalFieldsComponentMode)

    /** Задать модели дополнительных полей. */
    fun setModels(modelsProvider: () -> AdditionalItemsModels?)

    /** Получить модели с зафиксированными значениями после валидации. */
    suspend fun getModels(): AdditionalFieldsGetModelsResult
}
