package ru.gardetra.sbis.design.period_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Вид дней календаря.
 */
sealed interface SbisPeriodPickerDayType : Parcelable {

    /** Дни без отметок. */
    @Parcelize
    data object Simple : SbisPeriodPickerDayType

    /** Дни с событиями отмечаются [markedDayType]. */
    @Parcelize
    data class Marked(val markedDayType: SbisPeriodPickerMarkedDayType) : SbisPeriodPickerDayType
}
