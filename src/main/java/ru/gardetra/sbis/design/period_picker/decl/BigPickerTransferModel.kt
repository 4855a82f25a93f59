package ru.gardetra.sbis.design.period_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные большого календаря.
 *
 * @property base общие данные
 * @property mode режим, в котором календарь открывается
 * @property isOneDaySelection выбор одного дня
 * @property selectionType что выбирается: день или период
 * @property headerMask формат дат в шапке
 */
@Parcelize
data class BigPickerTransferModel(
    val base: PeriodPickerModel,
    val mode: SbisPeriodPickerMode = SbisPeriodPickerMode.MONTH,
    val isOneDaySelection: Boolean = false,
    val selectionType: SbisPeriodPickerSelectionType = SbisPeriodPickerSelectionType.Range,
    val headerMask: SbisPeriodPickerHeaderMask = SbisPeriodPickerHeaderMask.DEFAULT
) : Parcelable
