/*
 * Builds a UI field model from one controller field. rawData collects the attributes shared by all
 * kinds, then the field type selects the subclass and which slot of AdditionalFieldValue is read,
 * for both the default and the current value. Missing values become empty strings or lists, null,
 * or NOT_SET depending on the kind, so later emptiness checks see them as unfilled.
 */
package ru.gardetra.sbis.edo.additional_fields.mapper.to_ui.field

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.FieldRawData
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.AppliedListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FaceListType
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FullNameValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.NumberValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue
import ru.gardetra.sbis.regulation.generated.AddFieldItem
import ru.gardetra.sbis.regulation.generated.AddFieldType
import ru.gardetra.sbis.regulation.generated.AdditionalFieldValue

/**
 * Преобразование поля контроллера в модель [AdditionalItemModel.Field] для UI.
 */
fun AddFieldItem.mapToFieldModel(): AdditionalItemModel.Field<*> {
    // The controller's notNull flag becomes isRequired; the other attributes are copied under
    // matching names.
    val rawData = FieldRawData(
        id = id,
        folderId = folderUuid,
        title = title,
        typeName = typeName,
        kindName = kindName,
        placeholder = placeholder,
        variableName = variableName,
        isRequired = notNull,
        stages = stage,
        color = color,
        valueValidationCondition = valueValidationCondition,
        visibilityCondition = visibilityCondition
    )
    return when (type) {
        // Two types share the Text model; isSuggest records which one it was.
        AddFieldType.TEXT,
        AddFieldType.SUGGEST_TEXT -> AdditionalItemModel.Field.Text(
            rawData,
            defaultValue?.stringValue.orEmpty(),
            value?.stringValue.orEmpty(),
            isSuggest = type == AddFieldType.SUGGEST_TEXT
        )
        AddFieldType.MULTILINE_TEXT -> AdditionalItemModel.Field.MultilineText(
            rawData,
            defaultValue?.stringValue.orEmpty(),
            value?.stringValue.orEmpty()
        )
        // The current value is kept both as rich text and as its string form, and the string form
        // is stored twice (value and immutableRichTextStringValue). The default keeps its rich
        // form in defaultValue and its string form in defaultStringValue.
        AddFieldType.RICH -> AdditionalItemModel.Field.RichText(
            rawData,
            defaultValue = defaultValue?.richText,
            value = value?.stringValue,
            richTextValue = value?.richText,
            immutableRichTextStringValue = value?.stringValue,
            defaultStringValue = defaultValue?.stringValue
        )
        // An absent value stays null instead of becoming zero, so the field reads as empty; a
        // present value is wrapped from floatValue.
        AddFieldType.NUMBER -> AdditionalItemModel.Field.Number(
            rawData,
            defaultValue?.let { NumberValue(it.floatValue) },
            value?.let { NumberValue(it.floatValue) }
        )
        // Unlike Flag below, an unset value maps to NOT_SET rather than null.
        AddFieldType.LOGICAL -> AdditionalItemModel.Field.Boolean(
            rawData,
            defaultValue.toBooleanValue(),
            value.toBooleanValue()
        )
        AddFieldType.FLAG -> AdditionalItemModel.Field.Flag(
            rawData,
            defaultValue?.boolValue,
            value?.boolValue
        )
        AddFieldType.FLAG_GROUP -> AdditionalItemModel.Field.FlagList(
            rawData,
            defaultValue.toListItems(),
            value.toListItems()
        )
        // Both list types share SelectableList; isSearchable records which one it was, and
        // multiselect comes from the controller item.
        AddFieldType.LIST,
        AddFieldType.LIST_WITH_SEARCH -> AdditionalItemModel.Field.SelectableList(
            rawData,
            defaultValue.toListItems(),
            value.toListItems(),
            isSearchable = type == AddFieldType.LIST_WITH_SEARCH,
            isMultiSelectable = multiselect
        )
        AddFieldType.APPLIED_LIST -> AdditionalItemModel.Field.AppliedList(
            rawData,
            defaultValue.toAppliedListItems(),
            value.toAppliedListItems(),
            isMultiSelectable = multiselect
        )
        // One model serves both chooser types; listType records whether persons or contractors are
        // chosen.
        AddFieldType.PERSON_CHOOSER,
        AddFieldType.CONTRACTOR_CHOOSER -> AdditionalItemModel.Field.FaceList(
            rawData,
            defaultValue?.faceValues.orEmpty(),
            value?.faceValues.orEmpty(),
            listType = if (type == AddFieldType.PERSON_CHOOSER) FaceListType.Person else FaceListType.Contractor,
            isMultiSelectable = multiselect
        )
        // Hours and minutes are converted with toInt before building TimeValue.
        AddFieldType.TIME -> AdditionalItemModel.Field.Masked.Time(
            rawData,
            mask,
            defaultValue?.timeValue?.let { TimeValue(it.hours.toInt(), it.minutes.toInt()) },
            value?.timeValue?.let { TimeValue(it.hours.toInt(), it.minutes.toInt()) }
        )
        AddFieldType.DATE -> AdditionalItemModel.Field.Masked.Date(
            rawData,
            mask,
            defaultValue?.dateValue,
            value?.dateValue
        )
        // A present range becomes a DatePeriod of its begin and end converted to calendars.
        AddFieldType.DATERANGE -> AdditionalItemModel.Field.Masked.DatePeriod(
            rawData,
            mask,
            defaultValue?.daterange?.let { DatePeriod(it.begin.toCalendar(), it.end.toCalendar()) },
            value?.daterange?.let { DatePeriod(it.begin.toCalendar(), it.end.toCalendar()) }
        )
        AddFieldType.MASK_NAME -> AdditionalItemModel.Field.Masked.FullName(
            rawData,
            mask,
            defaultValue.toFullNameValue(),
            value.toFullNameValue()
        )
        AddFieldType.MASK_PHONE -> AdditionalItemModel.Field.Masked.Phone(
            rawData,
            mask,
            defaultValue?.stringValue.orEmpty(),
            value?.stringValue.orEmpty()
        )
        // CreditCard and SNILS read maskValue, while Phone and Ip read stringValue.
        AddFieldType.MASK_CARD -> AdditionalItemModel.Field.Masked.CreditCard(
            rawData,
            mask,
            defaultValue?.maskValue.orEmpty(),
            value?.maskValue.orEmpty()
        )
        AddFieldType.MASK_IP -> AdditionalItemModel.Field.Masked.Ip(
            rawData,
            mask,
            defaultValue?.stringValue.orEmpty(),
            value?.stringValue.orEmpty()
        )
        AddFieldType.MASK_SNILS -> AdditionalItemModel.Field.Masked.SNILS(
            rawData,
            mask,
            defaultValue?.maskValue.orEmpty(),
            value?.maskValue.orEmpty()
        )
    }
}

/**
 * A null value and a null boolValue both give NOT_SET; e.g. a boolValue of false gives NO.
 */
private fun AdditionalFieldValue?.toBooleanValue(): BooleanValue = when (this?.boolValue) {
    null -> BooleanValue.NOT_SET
    true -> BooleanValue.YES
    false -> BooleanValue.NO
}

/**
 * A missing value or missing listValues gives an empty list. Each entry keeps its id, its caption
 * as title and its checked flag as isSelected.
 */
private fun AdditionalFieldValue?.toListItems(): List<ListItem> =
    this?.listValues.orEmpty().map { ListItem(it.id, it.caption, it.checked) }

/**
 * Same null handling as above; each applied entry is copied field by field.
 */
private fun AdditionalFieldValue?.toAppliedListItems(): List<AppliedListItem> =
    this?.appliedList.orEmpty().map { AppliedListItem(it.id, it.cloudId, it.title, it.subtitle, it.isFolder) }

/**
 * Each name part is null when the value or its maskFIO is absent, so a missing value gives an
 * all-null FullNameValue, which counts as empty.
 */
private fun AdditionalFieldValue?.toFullNameValue(): FullNameValue =
    FullNameValue(this?.maskFIO?.firstName, this?.maskFIO?.middleName, this?.maskFIO?.lastName)
