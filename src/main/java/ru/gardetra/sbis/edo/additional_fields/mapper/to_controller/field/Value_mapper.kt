/*
 * Builds AdditionalFieldValue objects from rich text, dates, date periods, full names and DocFace
 * lists, each setting only its own properties. The name and face-list variants may return null,
 * and the period variant throws IllegalStateException when a calendar is null.
 */
package ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.field

import java.util.Date

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FullNameValue
import ru.gardetra.sbis.regulation.generated.AdditionalFieldDaterangeItem
import ru.gardetra.sbis.regulation.generated.AdditionalFieldMaskFIOItem
import ru.gardetra.sbis.regulation.generated.AdditionalFieldValue

/**
 * Значение поля с форматированным текстом и его строковым представлением.
 */
fun createRichFieldValue(sourceValue: CharSequence?, stringValue: CharSequence?): AdditionalFieldValue {
    // A null sourceValue yields an empty value with nothing set.
    return AdditionalFieldValue().also { value ->
        if (sourceValue != null) {
            // A null stringValue becomes an empty string.
            value.stringValue = stringValue?.toString() ?: ""
            value.richText = sourceValue.toString()
        }
    }
}

/**
 * Значение даты.
 */
fun Date.toAdditionalFieldValue(): AdditionalFieldValue =
    AdditionalFieldValue().also { value ->
        value.dateValue = this
    }


/**
 * Значение периода с датами.
 */
fun DatePeriod.toAdditionalFieldValue(): AdditionalFieldValue =
    AdditionalFieldValue().also { value ->
        value.daterange = AdditionalFieldDaterangeItem(checkNotNull(calendarFrom).time, checkNotNull(calendarTo).time)
    }

/**
 * Поле "ФИО". Представляет в виде составного поля, состоящего из имени, фамилии и отчества.
 */
fun FullNameValue.toAdditionalFieldValue(): AdditionalFieldValue? {
    // Returns null only if all three parts are null or empty; with just last set, first and middle
    // become empty strings.
    if (first.isNullOrEmpty() && middle.isNullOrEmpty() && last.isNullOrEmpty()) return null
    return AdditionalFieldValue().also { value ->
        value.maskFIO = AdditionalFieldMaskFIOItem(
            first?.toString() ?: "",
            last?.toString() ?: "",
            middle?.toString() ?: ""
        )
    }
}

/**
 * Значение со списком лиц.
 * @param isDefaultValue является значение по умолчанию
 */
fun List<DocFace>.toAdditionalFieldValue(isDefaultValue: Boolean): AdditionalFieldValue? {
    // An empty list is kept only as a default value; otherwise it means no value.
    if (isEmpty() && !isDefaultValue) {
        return null
    }

    // The copy keeps later changes to the receiver list out of faceValues.
    return AdditionalFieldValue().also { value ->
        value.faceValues = ArrayList(this)
    }
}
