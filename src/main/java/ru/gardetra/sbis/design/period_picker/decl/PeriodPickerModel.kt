package ru.gardetra.sbis.design.period_picker.decl

import android.os.Parcelable
import java.util.Calendar
import kotlinx.parcelize.Parcelize

/**
 * Общие данные календаря.
 *
 * @property startValue начало выбранного периода
 * @property endValue конец выбранного периода
 * @property presetStartValue начало периода по умолчанию
 * @property presetEndValue конец периода по умолчанию
 * @property firstDisplayRange диапазон показываемых месяцев, null-границы не ограничены
 * @property anchorDate дата, относительно которой строится календарь
 * @property isBottomPosition прокрутить календарь так, чтобы [anchorDate] была внизу
 * @property isEnabled можно ли выбирать даты
 * @property requestKey ключ запроса результата
 * @property resultKey ключ периода в результате
 */
@Parcelize
data class PeriodPickerModel(
    val startValue: Calendar? = null,
    val endValue: Calendar? = null,
    val presetStartValue: Calendar? = null,
    val presetEndValue: Calendar? = null,
    val firstDisplayRange: SbisPeriodPickerRange = SbisPeriodPickerRange(),
    val anchorDate: Calendar? = null,
    val isBottomPosition: Boolean = false,
    val isEnabled: Boolean = true,
    val requestKey: String = PERIOD_PICKER_REQUEST_KEY,
    val resultKey: String = DEFAULT_PERIOD_PICKER_KEY
) : Parcelable
