/*
 * Finds required additional fields that were left empty. validate flattens the models of every
 * group, keeps each Field whose raw data is required and whose value is empty, and turns each one
 * into an item holding its id and title. If any remain, the result is one failure with a single
 * localized message; otherwise it is Success.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.view.additional_fields

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.FieldRawData
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsValidationFailure
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsValidationItem
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsValidator
import ru.gardetra.sbis.showcase.orderflow.R

/**
 * Валидатор для дополнительных полей.
 */
class AdditionalFieldsValidatorImpl(private val resourceProvider: ResourceProvider) :
    AdditionalFieldsValidator {

    /**
     * Example: a required empty field, a required filled field and a group give one item, since
     * groups have no raw data. If every field is filled, takeIf returns null and the elvis returns
     * Success.
     */
    override suspend fun validate(models: AdditionalItemsModels): AdditionalFieldsValidator.Result =
        models.modelsGroups
            .values
            .flatten()
            .filter { getRawData(it)?.isRequired == true && isEmpty(it) }
            .map { AdditionalFieldsValidationItem(it.id, it.title) }
            .takeIf { it.isNotEmpty() }?.let {
                // All missing fields go into a single failure that shares one message.
                AdditionalFieldsValidator.Result.Error(
                    listOf(
                        AdditionalFieldsValidationFailure(
                            resourceProvider.getString(R.string.order_flow_add_fields_validation_error),
                            it,
                        )
                    )
                )
            } ?: AdditionalFieldsValidator.Result.Success

    /** Данные поля от контроллера; у групп их нет. */
    private fun getRawData(item: AdditionalItemModel): FieldRawData? =
        (item as? AdditionalItemModel.Field<*>)?.rawData

    /** Пусто ли значение поля; группа пустой не считается. */
    private fun isEmpty(item: AdditionalItemModel): Boolean =
        (item as? AdditionalItemModel.Field<*>)?.isEmptyValue == true
}
