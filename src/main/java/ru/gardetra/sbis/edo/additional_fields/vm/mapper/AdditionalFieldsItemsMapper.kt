/*
 * Turns the tree of additional item models into a flat list of list items. Groups and fields are
 * walked depth-first in their given order. A group adds a header item, followed by its nested
 * items and any deeper groups. A field adds one item whose view model class and layout depend on
 * the field's concrete type. Every item uses the same full-span option, so each one takes a whole
 * row in a multi-column list.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.mapper

import ru.gardetra.sbis.edo.additional_fields.R
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.save_state.AdditionalFieldsSavedState
import ru.gardetra.sbis.edo.additional_fields.vm.item.AppliedListFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.DateFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.FaceListFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.FlagFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.FlagListFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.FullNameFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.GroupVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.NumberFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.RichTextFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.TextFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.TimeFieldVM
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options

/**
 * Маппер моделей дополнительных полей в элементы списка: группа дает заголовок и следом свои
 * вложенные элементы, поле - элемент со своей vm.
 */
class AdditionalFieldsItemsMapper {

    /**
     * Builds a new list in model order. For [group G {a, group H {b}}, c] the result is [G, a, H,
     * b, c].
     */
    @Suppress("UNUSED_PARAMETER")
    fun mapToViewModels(
        models: List<AdditionalItemModel>,
        mode: AdditionalFieldsComponentMode,
        savedState: AdditionalFieldsSavedState?,
    ): List<BindingItem<*>> = mutableListOf<BindingItem<*>>().also { result ->
        models.forEach { map(it, result) }
    }

    /**
     * Recursion has no depth limit and appends to the shared result list, which keeps parents
     * ahead of their children.
     */
    private fun map(model: AdditionalItemModel, result: MutableList<BindingItem<*>>) {
        when (model) {
            is AdditionalItemModel.Group -> {
                // The header is added before the nested items so that it appears above them.
                result.add(BindingItem(GroupVM(model), R.layout.edoaddfields_group, options = FULL_SPAN))
                model.nestedItems.forEach { map(it, result) }
            }
            is AdditionalItemModel.Field<*> -> result.add(mapField(model))
        }
    }

    /**
     * This when expression has no else branch, so every Field subtype needs its own branch here.
     * Text, multiline and masked text types share TextFieldVM and differ only in layout.
     */
    private fun mapField(model: AdditionalItemModel.Field<*>): BindingItem<*> = when (model) {
        is AdditionalItemModel.Field.Text -> item(TextFieldVM(model) { copy(value = it) }, R.layout.edoaddfields_text_field)
        is AdditionalItemModel.Field.MultilineText ->
            item(TextFieldVM(model) { copy(value = it) }, R.layout.edoaddfields_multiline_text_field)
        is AdditionalItemModel.Field.RichText -> item(RichTextFieldVM(model), R.layout.edoaddfields_rich_text_field)
        is AdditionalItemModel.Field.Number -> item(NumberFieldVM(model), R.layout.edoaddfields_number_field)
        is AdditionalItemModel.Field.Boolean -> item(BooleanFieldVM(model), R.layout.edoaddfields_boolean_field)
        is AdditionalItemModel.Field.SelectableList -> item(SelectableListFieldVM(model), R.layout.edoaddfields_selectable_list_field)
        is AdditionalItemModel.Field.AppliedList -> item(AppliedListFieldVM(model), R.layout.edoaddfields_applied_list_field)
        is AdditionalItemModel.Field.FaceList -> item(FaceListFieldVM(model), R.layout.edoaddfields_face_list_field)
        is AdditionalItemModel.Field.Flag -> item(FlagFieldVM(model), R.layout.edoaddfields_flag_field)
        is AdditionalItemModel.Field.FlagList -> item(FlagListFieldVM(model), R.layout.edoaddfields_flag_list_field)
        is AdditionalItemModel.Field.Masked.Time -> item(TimeFieldVM(model), R.layout.edoaddfields_time_field)
        is AdditionalItemModel.Field.Masked.Date -> item(DateFieldVM(model), R.layout.edoaddfields_date_field)
        is AdditionalItemModel.Field.Masked.DatePeriod -> item(DatePeriodFieldVM(model), R.layout.edoaddfields_date_period_field)
        is AdditionalItemModel.Field.Masked.FullName -> item(FullNameFieldVM(model), R.layout.edoaddfields_full_name_field)
        is AdditionalItemModel.Field.Masked.Phone -> item(TextFieldVM(model) { copy(value = it) }, R.layout.edoaddfields_phone_field)
        is AdditionalItemModel.Field.Masked.CreditCard ->
            item(TextFieldVM(model) { copy(value = it) }, R.layout.edoaddfields_credit_card_field)
        is AdditionalItemModel.Field.Masked.SNILS -> item(TextFieldVM(model) { copy(value = it) }, R.layout.edoaddfields_snils_field)
        is AdditionalItemModel.Field.Masked.Ip -> item(TextFieldVM(model) { copy(value = it) }, R.layout.edoaddfields_ip_field)
    }

    /**
     * Group headers are built directly in map and do not use this helper, but they get the same
     * full-span option.
     */
    private fun <VM : Any> item(vm: VM, layoutId: Int): BindingItem<VM> = BindingItem(vm, layoutId, options = FULL_SPAN)

    private companion object {
        // One shared Options instance serves every item.
        val FULL_SPAN = Options(isFullSpan = true)
    }
}
