/*
 * Holds a begin and end time plus per-weekday availability flags, empty by default.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class VisitTimeModel(
    var timeBeg: Date? = null,
    var timeEnd: Date? = null,
    var availableWeekdays: ArrayList<Boolean> = arrayListOf()
)
