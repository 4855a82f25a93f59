/*
 * Pairs each compound field type with a view model and an editor. The view model holds the current
 * model, builds the display value from it and applies a picked value through withValue. The editor
 * reads vm.currentModel and asks FieldsEditor to open the matching picker with the field id. A
 * picked result is meant to come back through FieldVM.updateValue with a value of the view model's
 * VALUE type; updateValue also resets validation and notifies the listener. onClick calls the
 * editor only while one is set by setEditor, so a field without an editor ignores clicks.
 * RichTextFieldVM has Unit as its editor type and no onClick, so it is view-only.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

import java.util.Date
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResult
import ru.gardetra.sbis.communication_decl.selection.universal.data.BaseUniversalItemId
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.AppliedListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue
import ru.gardetra.sbis.edo.additional_fields.mode.edit.FieldsEditor
import ru.gardetra.sbis.edo.additional_fields.vm.item.base.desc

/** Vm логического поля. */
class BooleanFieldVM(model: AdditionalItemModel.Field.Boolean) :
    CompoundFieldVM<BooleanValue, AdditionalItemModel.Field.Boolean, BooleanFieldVM, BooleanFieldEditor, BooleanValue>(model) {
    /**
     * The display value is the model value itself, not a formatted string.
     */
    override val displayValue: BooleanValue get() = currentModel.value
    override fun AdditionalItemModel.Field.Boolean.withValue(value: BooleanValue) = copy(value = value)

    /** Нажатие на поле: открыть выбор значения. */
    fun onClick() = editor?.edit()
}

/** Редактор логического поля. */
class BooleanFieldEditor(private val fieldsEditor: FieldsEditor, private val vm: BooleanFieldVM) {
    /**
     * The picker gets the title as well as the current value.
     */
    fun edit() = vm.currentModel.let { fieldsEditor.showBooleanPicker(it.id, it.title, it.value) }
}

/** Vm поля даты. */
class DateFieldVM(model: AdditionalItemModel.Field.Masked.Date) :
    CompoundFieldVM<Date?, AdditionalItemModel.Field.Masked.Date, DateFieldVM, DateFieldEditor, String>(model) {
    /**
     * The text depends on the field's mask, so the same date can show differently in two fields.
     */
    override val displayValue: String get() = currentModel.value.desc(currentModel.mask)
    override fun AdditionalItemModel.Field.Masked.Date.withValue(value: Date?) = copy(value = value)

    /**
     * Returns null and does nothing while no editor is set.
     */
    fun onClick() = editor?.edit()
}

/** Редактор поля даты. */
class DateFieldEditor(private val fieldsEditor: FieldsEditor, private val vm: DateFieldVM) {
    fun edit() = vm.currentModel.let { fieldsEditor.showDatePicker(it.id, it.value, it.mask) }
}

/** Vm поля периода дат. */
class DatePeriodFieldVM(model: AdditionalItemModel.Field.Masked.DatePeriod) :
    CompoundFieldVM<DatePeriod?, AdditionalItemModel.Field.Masked.DatePeriod, DatePeriodFieldVM, DatePeriodFieldEditor, String>(model) {
    /**
     * Each end is formatted on its own with the same mask and joined as "from - to". A null period
     * sends null to desc for both ends, and the separator is still shown.
     */
    override val displayValue: String
        get() = currentModel.let { model ->
            val from = model.value?.calendarFrom?.time.desc(model.mask)
            val to = model.value?.calendarTo?.time.desc(model.mask)
            "$from - $to"
        }
    override fun AdditionalItemModel.Field.Masked.DatePeriod.withValue(value: DatePeriod?) = copy(value = value)

    fun onClick() = editor?.edit()
}

/** Редактор поля периода дат. */
class DatePeriodFieldEditor(private val fieldsEditor: FieldsEditor, private val vm: DatePeriodFieldVM) {
    /**
     * The mask is passed so the picker can match the field's format.
     */
    fun edit() = vm.currentModel.let { fieldsEditor.showDatePeriodPicker(it.id, it.value, it.mask) }
}

/** Vm поля времени. */
class TimeFieldVM(model: AdditionalItemModel.Field.Masked.Time) :
    CompoundFieldVM<TimeValue?, AdditionalItemModel.Field.Masked.Time, TimeFieldVM, TimeFieldEditor, String>(model) {
    /**
     * A value of 9 h 5 min shows as "09:05". A null value shows as an empty string.
     */
    override val displayValue: String
        get() = currentModel.value?.let { "%02d:%02d".format(it.hours, it.minutes) }.orEmpty()
    override fun AdditionalItemModel.Field.Masked.Time.withValue(value: TimeValue?) = copy(value = value)

    fun onClick() = editor?.edit()
}

/** Редактор поля времени. */
class TimeFieldEditor(private val fieldsEditor: FieldsEditor, private val vm: TimeFieldVM) {
    fun edit() = vm.currentModel.let { fieldsEditor.showTimePicker(it.id, it.value) }
}

/** Vm поля выбора из списка. */
class SelectableListFieldVM(model: AdditionalItemModel.Field.SelectableList) :
    CompoundFieldVM<List<ListItem>, AdditionalItemModel.Field.SelectableList, SelectableListFieldVM, SelectableListFieldEditor, String>(model) {
    /**
     * Only selected items are shown, joined with ", ". For [A (selected), B, C (selected)] the
     * text is "A, C"; if none are selected it is empty.
     */
    override val displayValue: String
        get() = currentModel.value.filter { it.isSelected }.joinToString { it.title }

    /** В модели остаются все пункты, выбранными становятся пункты из [value]. */
    override fun AdditionalItemModel.Field.SelectableList.withValue(value: List<ListItem>) =
        copy(value = this.value.map { item -> item.copy(isSelected = value.any { it.id == item.id }) })

    fun onClick() = editor?.edit()
}

/** Редактор поля выбора из списка. */
class SelectableListFieldEditor(private val fieldsEditor: FieldsEditor, private val vm: SelectableListFieldVM) {
    /**
     * The full list with its isSelected flags goes to the picker, together with the multi-select
     * and search flags.
     */
    fun edit() = vm.currentModel.let {
        fieldsEditor.showSelectableListPicker(it.id, it.title, it.value, it.isMultiSelectable, it.isSearchable)
    }
}

/** Vm поля выбора лиц. */
class FaceListFieldVM(model: AdditionalItemModel.Field.FaceList) :
    CompoundFieldVM<List<DocFace>, AdditionalItemModel.Field.FaceList, FaceListFieldVM, FaceListFieldEditor, String>(model) {
    /**
     * Faces are shown by fullName, joined with ", ". An empty list shows as an empty string.
     */
    override val displayValue: String get() = currentModel.value.joinToString { it.fullName }
    override fun AdditionalItemModel.Field.FaceList.withValue(value: List<DocFace>) = copy(value = value)

    fun onClick() = editor?.edit()
}

/** Редактор поля выбора лиц. */
class FaceListFieldEditor(private val fieldsEditor: FieldsEditor, private val vm: FaceListFieldVM) {
    fun edit() = vm.currentModel.let {
        fieldsEditor.showFaceListPicker(it.id, it.value, it.listType, it.isMultiSelectable)
    }
}

/** Vm поля прикладного справочника. */
class AppliedListFieldVM(model: AdditionalItemModel.Field.AppliedList) :
    CompoundFieldVM<SelectionResult<List<BaseUniversalItemId>>, AdditionalItemModel.Field.AppliedList, AppliedListFieldVM, AppliedListFieldEditor, String>(model) {
    /**
     * Items created only from an id have an empty title, so they add empty entries to this text.
     */
    override val displayValue: String get() = currentModel.value.joinToString { it.title }

    /**
     * Выбранные записи приходят идентификаторами: уже известные записи сохраняются,
     * для новых известен только идентификатор.
     */
    override fun AdditionalItemModel.Field.AppliedList.withValue(
        value: SelectionResult<List<BaseUniversalItemId>>
    ) = copy(
        value = value.data.mapNotNull { it.cloudId }.map { id ->
            this.value.firstOrNull { it.cloudId == id.toString() }
                ?: AppliedListItem(id = id, cloudId = id.toString(), title = "", subtitle = "", isFolder = false)
        }
    )

    fun onClick() = editor?.edit()
}

/** Редактор поля прикладного справочника. */
class AppliedListFieldEditor(private val fieldsEditor: FieldsEditor, private val vm: AppliedListFieldVM) {
    fun edit() = vm.currentModel.let {
        // rawData is passed along with the selected items.
        fieldsEditor.showAppliedListPicker(it.rawData, it.id, it.value, it.isMultiSelectable)
    }
}

/** Vm поля форматированного текста (только просмотр). */
class RichTextFieldVM(model: AdditionalItemModel.Field.RichText) :
    CompoundFieldVM<CharSequence?, AdditionalItemModel.Field.RichText, RichTextFieldVM, Unit, CharSequence?>(model) {
    /**
     * The rich text, when non-null, takes precedence over the plain value. withValue changes only
     * the plain value.
     */
    override val displayValue: CharSequence? get() = currentModel.richTextValue ?: currentModel.value
    override fun AdditionalItemModel.Field.RichText.withValue(value: CharSequence?) = copy(value = value)
}
