/*
 * Declares the editor side of the component. Each show method opens a picker for one kind of
 * field, given the field id and its current value, and the flow for the same kind of event reports
 * the picked value. The seven flows and seven show methods pair one to one by kind, and release
 * ends the editor's subscriptions.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit

import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.FieldRawData
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.AppliedListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FaceListType
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue
import ru.gardetra.sbis.edo.additional_fields.vm.item.AppliedListPickedEvent
import ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanPickedEvent
import ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodPickedEvent
import ru.gardetra.sbis.edo.additional_fields.vm.item.DatePickedEvent
import ru.gardetra.sbis.edo.additional_fields.vm.item.FaceListPickedEvent
import ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListPickedEvent
import ru.gardetra.sbis.edo.additional_fields.vm.item.TimePickedEvent

/**
 * Редактор значений полей: открывает окна выбора и сообщает о выбранных значениях.
 */
interface FieldsEditor {

    /**
     * One event flow per picker kind, each matching a show method below by name.
     */
    val datePeriodPickedEvent: Flow<DatePeriodPickedEvent>
    val appliedListPickedEvent: Flow<AppliedListPickedEvent>
    val booleanPickedEvent: Flow<BooleanPickedEvent>
    val datePickedEvent: Flow<DatePickedEvent>
    val faceListPickedEvent: Flow<FaceListPickedEvent>
    val selectableListPickedEvent: Flow<SelectableListPickedEvent>
    val timePickedEvent: Flow<TimePickedEvent>

    /**
     * Only this picker receives the whole FieldRawData in addition to the field id.
     */
    fun showAppliedListPicker(
        fieldRawData: FieldRawData,
        fieldId: UUID,
        currentValue: List<AppliedListItem>,
        isMultiSelectable: Boolean
    )

    /**
     * The boolean and selectable list pickers take the field title, which BooleanPickerFragment
     * shows as its dialog title.
     */
    fun showBooleanPicker(fieldId: UUID, fieldTitle: String, currentValue: BooleanValue)

    /**
     * The date, period and time pickers accept a null current value for an unset field. The date
     * and period pickers also take the field's nullable mask.
     */
    fun showDatePeriodPicker(fieldId: UUID, currentValue: DatePeriod?, mask: String?)

    fun showDatePicker(fieldId: UUID, currentValue: Date?, mask: String?)

    fun showFaceListPicker(
        fieldId: UUID,
        currentValue: List<DocFace>,
        listType: FaceListType,
        isMultiSelectable: Boolean
    )

    fun showSelectableListPicker(
        fieldId: UUID,
        fieldTitle: String,
        currentValue: List<ListItem>,
        isMultiSelectable: Boolean,
        isSearchable: Boolean
    )

    fun showTimePicker(fieldId: UUID, currentValue: TimeValue?)

    /** Освободить подписки редактора. */
    fun release()
}
