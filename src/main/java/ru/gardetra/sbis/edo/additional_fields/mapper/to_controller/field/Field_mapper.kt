/*
 * Converts a UI-side additional field into the controller's AddFieldItem. toControllerModel asks
 * specificPart for the subtype's AddFieldType and its default and current values, then fills the
 * remaining slots from rawData, the mask, the parent id and the multi-select flag. specificPart
 * branches on each field subtype and sends values through a chain of overloads. The chain runs an
 * optional per-value mapper and then wraps each result in a new AdditionalFieldValue by setting
 * one property through a KMutableProperty1 reference. A null input value stays null along the
 * whole path.
 */
package ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.field

import kotlin.reflect.KMutableProperty1
import ru.gardetra.sbis.appliedfields.generated.VMListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FaceListType
import ru.gardetra.sbis.regulation.generated.AddFieldItem
import ru.gardetra.sbis.regulation.generated.AddFieldType
import ru.gardetra.sbis.regulation.generated.AdditionalFieldListItem
import ru.gardetra.sbis.regulation.generated.AdditionalFieldTimeItem
import ru.gardetra.sbis.regulation.generated.AdditionalFieldValue

/**
 * Маппер экземпляра [AdditionalItemModel.Field] в модель для контроллера.
 */

private data class FieldSpecificPart(
    val type: AddFieldType,
    val defaultValue: AdditionalFieldValue?,
    val value: AdditionalFieldValue?,
)

/**
 * Only SelectableList, AppliedList and FaceList report their own flag, and every other subtype
 * yields false. The when expression has no else branch, so a new Field subtype must be listed here
 * or this will not compile.
 */
private val AdditionalItemModel.Field<*>.isMultiSelectable
    get() = when (this) {
        is AdditionalItemModel.Field.SelectableList -> isMultiSelectable
        is AdditionalItemModel.Field.AppliedList -> isMultiSelectable
        is AdditionalItemModel.Field.FaceList -> isMultiSelectable

        is AdditionalItemModel.Field.FlagList,
        is AdditionalItemModel.Field.Text,
        is AdditionalItemModel.Field.MultilineText,
        is AdditionalItemModel.Field.RichText,
        is AdditionalItemModel.Field.Number,
        is AdditionalItemModel.Field.Boolean,
        is AdditionalItemModel.Field.Flag,
        is AdditionalItemModel.Field.Masked.Time,
        is AdditionalItemModel.Field.Masked.Date,
        is AdditionalItemModel.Field.Masked.DatePeriod,
        is AdditionalItemModel.Field.Masked.FullName,
        is AdditionalItemModel.Field.Masked.Phone,
        is AdditionalItemModel.Field.Masked.CreditCard,
        is AdditionalItemModel.Field.Masked.SNILS,
        is AdditionalItemModel.Field.Masked.Ip -> false
    }

/**
 * Picks the controller type and the value conversion for each subtype. Text, MultilineText, Phone
 * and Ip store the text unchanged in stringValue. CreditCard and SNILS pass the text through
 * removeDigits before storing it in maskValue, which drops every character other than 0–9, so
 * "1234 5678-90" becomes "1234567890". Number stores the inner value of its wrapper in floatValue.
 * Flag stores its values in boolValue with no mapper.
 */
private fun AdditionalItemModel.Field<*>.specificPart(): FieldSpecificPart =
    when (this) {
        is AdditionalItemModel.Field.Text -> specificCharSequencePart(
            if (isSuggest) {
                // The isSuggest flag is the only thing that separates SUGGEST_TEXT from TEXT, and
                // the value handling is the same for both.
                AddFieldType.SUGGEST_TEXT
            } else {
                AddFieldType.TEXT
            }
        )
        is AdditionalItemModel.Field.MultilineText -> specificCharSequencePart(
            AddFieldType.MULTILINE_TEXT
        )
        is AdditionalItemModel.Field.RichText -> specificRichTextPart()
        is AdditionalItemModel.Field.Number -> specificPart(
            AddFieldType.NUMBER,
            defaultValue?.value,
            value?.value,
            AdditionalFieldValue::floatValue
        )
        is AdditionalItemModel.Field.Boolean -> specificPart(
            AddFieldType.LOGICAL,
            defaultValue.toBoolean(),
            value.toBoolean(),
            AdditionalFieldValue::boolValue
        )
        is AdditionalItemModel.Field.SelectableList -> specificListPart(
            if (isSearchable) {
                // The isSearchable flag selects only the type. SelectableList and FlagList use the
                // same item mapping, and an empty list still yields an AdditionalFieldValue that
                // holds an empty ArrayList.
                AddFieldType.LIST_WITH_SEARCH
            } else {
                AddFieldType.LIST
            },
            listMapper = {
                map { AdditionalFieldListItem(it.id, it.title, it.isSelected) }
                    .let(::ArrayList)
            }
        )
        is AdditionalItemModel.Field.AppliedList -> specificAppliedListPart(
            AddFieldType.APPLIED_LIST,
            appliedListMapper = {
                takeIf(List<*>::isNotEmpty)
                    ?.map { VMListItem(it.id, it.cloudId, it.title, it.subtitle, it.isFolder) }
                    ?.let(::ArrayList)
            }
        )
        is AdditionalItemModel.Field.FaceList -> {
            // FaceList builds its part directly instead of going through the overload chain.
            // toAdditionalFieldValue gets true for the default value and false for the current
            // value.
            FieldSpecificPart(
                type = when (listType) {
                    // This when has no else branch, so each FaceListType value must map to a
                    // chooser type here.
                    FaceListType.Person -> AddFieldType.PERSON_CHOOSER
                    FaceListType.Contractor -> AddFieldType.CONTRACTOR_CHOOSER
                },
                defaultValue = defaultValue.toAdditionalFieldValue(true),
                value = value.toAdditionalFieldValue(false)
            )
        }
        is AdditionalItemModel.Field.Flag -> specificPart(
            AddFieldType.FLAG,
            defaultValue,
            value,
            AdditionalFieldValue::boolValue
        )
        is AdditionalItemModel.Field.FlagList -> specificListPart(
            AddFieldType.FLAG_GROUP,
            listMapper = {
                map { AdditionalFieldListItem(it.id, it.title, it.isSelected) }
                    .let(::ArrayList)
            }
        )
        is AdditionalItemModel.Field.Masked.Time -> specificPart(
            AddFieldType.TIME,
            defaultValue,
            value,
            AdditionalFieldValue::timeValue,
            { AdditionalFieldTimeItem(hours.toShort(), minutes.toShort()) }
        )
        is AdditionalItemModel.Field.Masked.Date -> FieldSpecificPart(
            type = AddFieldType.DATE,
            defaultValue = defaultValue?.toAdditionalFieldValue(),
            value = value?.toAdditionalFieldValue()
        )
        is AdditionalItemModel.Field.Masked.DatePeriod -> FieldSpecificPart(
            type = AddFieldType.DATERANGE,
            defaultValue = defaultValue?.toAdditionalFieldValue(),
            value = value?.toAdditionalFieldValue()
        )
        is AdditionalItemModel.Field.Masked.FullName -> FieldSpecificPart(
            type = AddFieldType.MASK_NAME,
            defaultValue = defaultValue.toAdditionalFieldValue(),
            value = value.toAdditionalFieldValue()
        )
        is AdditionalItemModel.Field.Masked.Phone -> specificCharSequencePart(
            AddFieldType.MASK_PHONE
        )
        is AdditionalItemModel.Field.Masked.CreditCard -> specificPart(
            AddFieldType.MASK_CARD,
            defaultValue,
            value,
            AdditionalFieldValue::maskValue,
            { removeDigits(this) }
        )
        is AdditionalItemModel.Field.Masked.SNILS -> specificPart(
            AddFieldType.MASK_SNILS,
            defaultValue,
            value,
            AdditionalFieldValue::maskValue,
            { removeDigits(this) }
        )
        is AdditionalItemModel.Field.Masked.Ip -> specificCharSequencePart(
            AddFieldType.MASK_IP
        )
    }

/**
 * The default value is converted only when it is non-null. The current value is always built, with
 * no null check on value. When value equals immutableRichTextStringValue, richTextValue is passed
 * as the first argument. Otherwise value itself is passed, and value is always the second
 * argument.
 */
private fun AdditionalItemModel.Field.RichText.specificRichTextPart(): FieldSpecificPart = FieldSpecificPart(
    type = AddFieldType.RICH,
    defaultValue = defaultValue?.run {
        // Inside run, this is the non-null defaultValue, and it is paired with defaultStringValue.
        createRichFieldValue(this, defaultStringValue)
    },
    value = createRichFieldValue(
        if (immutableRichTextStringValue != value) value else richTextValue,
        value,
    )
)

/**
 * Превращает [AdditionalItemModel.Field] в модель контроллера [AddFieldItem]
 */
fun AdditionalItemModel.Field<*>.toControllerModel(): AddFieldItem {
    // Computed once, so the type, value and defaultValue below all come from the same dispatch.
    val specificPart = specificPart()
    // The arguments are positional, so their order must match the AddFieldItem constructor. mask
    // is filled only for Masked subtypes and is null otherwise. stages is copied into a new
    // ArrayList. One slot always gets a literal null, and the parent id is null when parent is
    // null.
    return AddFieldItem(
        rawData.id,
        rawData.folderId,
        rawData.title,
        specificPart.type,
        rawData.typeName,
        rawData.kindName,
        (this as? AdditionalItemModel.Field.Masked)?.mask,
        specificPart.value,
        specificPart.defaultValue,
        rawData.placeholder,
        rawData.variableName,
        rawData.isRequired,
        ArrayList(rawData.stages),
        null,
        parent?.id,
        rawData.color,
        isMultiSelectable,
        rawData.valueValidationCondition,
        rawData.visibilityCondition
    )
}

/**
 * Reads the field's own defaultValue and value and forwards them, together with the mapper, to the
 * five-argument overload.
 */
private fun <UI_VALUE, CONTROLLER_VALUE> AdditionalItemModel.Field<UI_VALUE>.specificPart(
    type: AddFieldType,
    mutableProperty: KMutableProperty1<AdditionalFieldValue, CONTROLLER_VALUE>,
    mapper: UI_VALUE.() -> CONTROLLER_VALUE?
): FieldSpecificPart = specificPart(
    type = type,
    defaultValue = defaultValue,
    value = value,
    mutableProperty = mutableProperty,
    mapper = mapper
)

/**
 * Calls toString on each non-null CharSequence and stores the resulting String in stringValue.
 */
private fun AdditionalItemModel.Field<CharSequence>.specificCharSequencePart(
    type: AddFieldType
): FieldSpecificPart = specificPart(
    type = type,
    defaultValue = defaultValue,
    value = value,
    mutableProperty = AdditionalFieldValue::stringValue,
    mapper = CharSequence::toString
)

/**
 * Applies the mapper to the default value and the current value separately, and only to the ones
 * that are non-null. The mapper may itself return null, and that slot then ends up null. For a
 * Time field of 9:05 the mapper yields AdditionalFieldTimeItem(9, 5) with both parts as Short.
 */
private fun <UI_VALUE, CONTROLLER_VALUE> specificPart(
    type: AddFieldType,
    defaultValue: UI_VALUE?,
    value: UI_VALUE?,
    mutableProperty: KMutableProperty1<AdditionalFieldValue, CONTROLLER_VALUE>,
    mapper: UI_VALUE.() -> CONTROLLER_VALUE?,
): FieldSpecificPart = specificPart(
    type = type,
    defaultValue = defaultValue?.run { mapper(defaultValue) },
    value = value?.run { mapper(value) },
    mutableProperty = mutableProperty
)

/**
 * The list mapper's result goes into listValues. If the mapper returns null, no
 * AdditionalFieldValue is created for that slot.
 */
private fun <UI_VALUE> AdditionalItemModel.Field<UI_VALUE>.specificListPart(
    type: AddFieldType,
    listMapper: UI_VALUE.() -> ArrayList<AdditionalFieldListItem>?
): FieldSpecificPart = specificPart(
    type = type,
    defaultValue = defaultValue,
    value = value,
    mutableProperty = AdditionalFieldValue::listValues,
    mapper = listMapper
)

/**
 * The result goes into appliedList. The mapper used for AppliedList returns null for an empty
 * list, so an empty selection gives a null value rather than an empty list.
 */
private fun <UI_VALUE> AdditionalItemModel.Field<UI_VALUE>.specificAppliedListPart(
    type: AddFieldType,
    appliedListMapper: UI_VALUE.() -> ArrayList<VMListItem>?
): FieldSpecificPart = specificPart(
    type = type,
    defaultValue = defaultValue,
    value = value,
    mutableProperty = AdditionalFieldValue::appliedList,
    mapper = appliedListMapper
)

/**
 * This is the last step of the chain. Each non-null input gets its own new AdditionalFieldValue,
 * so the default and current slots never share an instance. Only the one property named by
 * mutableProperty is set, and every other property keeps whatever the no-argument constructor gave
 * it.
 */
private fun <VALUE> specificPart(
    type: AddFieldType,
    defaultValue: VALUE?,
    value: VALUE?,
    mutableProperty: KMutableProperty1<AdditionalFieldValue, VALUE>
): FieldSpecificPart = FieldSpecificPart(
    type = type,
    defaultValue = defaultValue?.let { AdditionalFieldValue().apply { mutableProperty.set(this, it) } },
    value = value?.let { AdditionalFieldValue().apply { mutableProperty.set(this, it) } }
)

/**
 * Оставляет в строке только цифры.
 */
private fun removeDigits(value: CharSequence): String = Regex("[^0-9]").replace(value, "")
