/*
 * Defines view models for fields that are typed or toggled in place. They rely on SimpleFieldVM,
 * which buffers a value from onValueEntered and commits it through withValue when editing
 * finishes. Each class only says how a new value is copied into its model. TextFieldVM serves
 * several text models that share a generic MODEL, so it takes the copy function as a constructor
 * lambda.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FullNameValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.NumberValue

/** Vm текстового поля (текст, многострочный текст, телефон, карта, СНИЛС, ip). */
class TextFieldVM<MODEL : AdditionalItemModel.Field<CharSequence>>(
    model: MODEL,
    private val copyWithValue: MODEL.(CharSequence) -> MODEL
) : SimpleFieldVM<CharSequence, MODEL, TextFieldVM<MODEL>>(model) {
    /**
     * Delegates to the lambda given by the creator, because a generic MODEL has no copy method to
     * call.
     */
    override fun MODEL.withValue(value: CharSequence): MODEL = copyWithValue(value)
}

/** Vm числового поля. */
class NumberFieldVM(model: AdditionalItemModel.Field.Number) :
    SimpleFieldVM<NumberValue?, AdditionalItemModel.Field.Number, NumberFieldVM>(model) {
    /**
     * A null value is stored as is and clears the number.
     */
    override fun AdditionalItemModel.Field.Number.withValue(value: NumberValue?) = copy(value = value)
}

/** Vm поля-флажка. */
class FlagFieldVM(model: AdditionalItemModel.Field.Flag) :
    SimpleFieldVM<Boolean?, AdditionalItemModel.Field.Flag, FlagFieldVM>(model) {
    override fun AdditionalItemModel.Field.Flag.withValue(value: Boolean?) = copy(value = value)
}

/** Vm списка флажков. */
class FlagListFieldVM(model: AdditionalItemModel.Field.FlagList) :
    SimpleFieldVM<List<ListItem>, AdditionalItemModel.Field.FlagList, FlagListFieldVM>(model) {
    override fun AdditionalItemModel.Field.FlagList.withValue(value: List<ListItem>) = copy(value = value)

    /** Флажок [item] переключен. */
    fun onItemChecked(item: ListItem, isChecked: Boolean) {
        val current = currentModel.value
        // The whole list is rebuilt with only the item of the same id flipped. For [a (on), b
        // (off)] and b set on, the result is [a (on), b (on)]. An unknown id leaves the list
        // unchanged, but the change is still reported.
        onValueEntered(current.map { if (it.id == item.id) it.copy(isSelected = isChecked) else it })
        // Commits right away, so each toggle is fixed and the listener gets both the changed and
        // the fixed notices.
        onEditingFinished()
    }
}

/** Vm поля ФИО. */
class FullNameFieldVM(model: AdditionalItemModel.Field.Masked.FullName) :
    SimpleFieldVM<FullNameValue, AdditionalItemModel.Field.Masked.FullName, FullNameFieldVM>(model) {
    override fun AdditionalItemModel.Field.Masked.FullName.withValue(value: FullNameValue) = copy(value = value)
}
