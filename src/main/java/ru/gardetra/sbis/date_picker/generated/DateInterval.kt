package ru.gardetra.sbis.date_picker.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Period with start and end Dates
 */

@Keep
@Parcelize
data class DateInterval (
    var dateFrom: java.util.Date? = null,
    var dateTo: java.util.Date? = null
): Parcelable
