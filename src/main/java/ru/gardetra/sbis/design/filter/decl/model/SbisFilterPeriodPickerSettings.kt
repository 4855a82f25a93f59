package ru.gardetra.sbis.design.filter.decl.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod

/**
 * Настройки для выбора периода.
 *
 * @property isRangeSelection Признак режима выбора диапазона дат.
 * @property displayedRanges Промежутки времени, за которые планируется показывать обе открытые вкладки.
 * @property isOneDaySelection Признак режима выбора одного дня.
 */
@Parcelize
class SbisFilterPeriodPickerSettings(
    override val isRangeSelection: Boolean = true,
    override val displayedRanges: List<DatePeriod>? = null,
    val isOneDaySelection: Boolean = false
) : SbisFilterPeriodPickerBaseSettings, Parcelable
