package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Год календаря лет: месяцы, кварталы и полугодия.
 */
@Parcelize
internal data class YearModePeriodPickerModel(
    val year: Int,
    val months: List<QuantumItemModel.MonthModel>,
    val quarters: List<QuantumItemModel.QuarterModel>,
    val halfYear: List<QuantumItemModel.HalfYearModel>
) : Parcelable
