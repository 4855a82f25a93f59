package ru.gardetra.sbis.date_picker.generated

import androidx.annotation.Keep

/**
 * Date picker data item
 */

@Keep
public data class DatePickerItem (
    var date: java.util.Date
)
