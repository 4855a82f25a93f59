package ru.gardetra.sbis.design.filter.decl.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod

/**
 * Настройки отображения выбраной даты в фильтре периодов.
 */
@Parcelize
data class SbisFilterCompactPeriodPickedSettings(

    /**
     * Признак разрешения выбора дат.
     */
    override val isRangeSelection: Boolean = true,

    /**
     * Список дат для отображения списком без необходимости додаткового раскрытия списка.
     */
    override val displayedRanges: List<DatePeriod>? = null
): SbisFilterPeriodPickerBaseSettings, Parcelable
