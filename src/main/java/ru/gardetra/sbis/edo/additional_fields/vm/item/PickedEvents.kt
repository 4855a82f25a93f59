/*
 * Defines one event type per compound field kind, each carrying the target field id and the picked
 * value. Each event's value type matches the VALUE type parameter of the corresponding view model
 * in CompoundFieldVMs. For example, DatePickedEvent carries a Date? for DateFieldVM. A value can
 * therefore be handed straight to that view model's updateValue.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

import java.util.Calendar
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResult
import ru.gardetra.sbis.communication_decl.selection.universal.data.BaseUniversalItemId
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue
import ru.gardetra.sbis.edo.additional_fields.mode.edit.FieldValuePickedEvent

/** Выбрано логическое значение. */
data class BooleanPickedEvent(
    override val fieldId: UUID,
    override val pickedValue: BooleanValue
) : FieldValuePickedEvent<BooleanValue>

/** Выбрана дата. */
data class DatePickedEvent(
    override val fieldId: UUID,
    override val pickedValue: Date?
) : FieldValuePickedEvent<Date?>

/** Выбран период дат [from] - [to]. */
data class DatePeriodPickedEvent(
    override val fieldId: UUID,
    val from: Calendar,
    val to: Calendar
) : FieldValuePickedEvent<DatePeriod?> {
    /**
     * A new DatePeriod is built from the two calendars on every read, so it is never null despite
     * the nullable type. Data class equality compares fieldId, from and to.
     */
    override val pickedValue: DatePeriod? get() = DatePeriod(from, to)
}

/** Выбрано время. */
data class TimePickedEvent(
    override val fieldId: UUID,
    override val pickedValue: TimeValue?
) : FieldValuePickedEvent<TimeValue?>

/** Выбраны пункты списка. */
data class SelectableListPickedEvent(
    override val fieldId: UUID,
    override val pickedValue: List<ListItem>
) : FieldValuePickedEvent<List<ListItem>>

/** Выбраны лица. */
data class FaceListPickedEvent(
    override val fieldId: UUID,
    override val pickedValue: List<DocFace>
) : FieldValuePickedEvent<List<DocFace>>

/** Получен результат выбора из прикладного справочника. */
data class AppliedListPickedEvent(
    override val fieldId: UUID,
    override val pickedValue: SelectionResult<List<BaseUniversalItemId>>
) : FieldValuePickedEvent<SelectionResult<List<BaseUniversalItemId>>>
