package ru.gardetra.sbis.design.filter.decl.model

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod

/**
 * Базовый интерфейс настроек для выбора периода.
 */
interface SbisFilterPeriodPickerBaseSettings {
    /**
     * Признак режима выбора диапазона дат
     */
    val isRangeSelection: Boolean

    /**
     * Промежутки времени, за которые планируется показывать обе открытые вкладки.
     */
    val displayedRanges: List<DatePeriod>?
}
