package ru.gardetra.sbis.design.period_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные короткого календаря.
 *
 * @property base общие данные
 * @property visualParams внешний вид
 */
@Parcelize
data class ShortPickerTransferModel(
    val base: PeriodPickerModel,
    val visualParams: SbisShortPeriodPickerVisualParams = SbisShortPeriodPickerVisualParams()
) : Parcelable
