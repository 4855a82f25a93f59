/*
 * Date range filter whose start and finish dates are both required.
 */
package ru.gardetra.sbis.date_picker.generated

import androidx.annotation.Keep

@Keep
public data class DatePickerFilter (
    var startDate: java.util.Date,
    var finishDate: java.util.Date
)
