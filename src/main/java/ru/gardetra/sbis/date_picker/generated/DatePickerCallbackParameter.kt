/*
 * Event payload that carries the date picker filter to refresh callbacks.
 */
package ru.gardetra.sbis.date_picker.generated

import androidx.annotation.Keep

@Keep
data class DatePickerCallbackParameter (
    var datePickerFilter: DatePickerFilter
)
