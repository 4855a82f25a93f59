package ru.gardetra.sbis.design.period_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Calendar

/**
 * Период, выбранный в календаре: с [startDate] по [endDate] включительно; null - граница не задана.
 */
@Parcelize
data class SbisPeriodPickerRange(
    val startDate: Calendar? = null,
    val endDate: Calendar? = null
) : Parcelable {

    /**
     * Последний момент периода: конец дня [endDate] (без него - дня [startDate], без обеих - сегодняшнего).
     */
    @IgnoredOnParcel
    val endWithTime: Calendar
        get() = ((endDate ?: startDate)?.clone() as? Calendar ?: Calendar.getInstance()).apply {
            set(Calendar.HOUR_OF_DAY, getActualMaximum(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, getActualMaximum(Calendar.MINUTE))
            set(Calendar.SECOND, getActualMaximum(Calendar.SECOND))
            set(Calendar.MILLISECOND, getActualMaximum(Calendar.MILLISECOND))
        }
}
