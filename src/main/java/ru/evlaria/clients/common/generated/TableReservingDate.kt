package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Unlike its customData, this class is not Parcelable; reservingDate and availableIntervals have
 * no defaults.
 */
@Keep
data class TableReservingDate(
    /** Дата бронирования */
    var reservingDate: Date,
    /** Список доступных временных интервалов для бронирования */
    var availableIntervals: ArrayList<TableReservingTimeInterval>,
    /** Дополнительные данные бронирования */
    var customData: TableReservingDateCustomData? = null
)
