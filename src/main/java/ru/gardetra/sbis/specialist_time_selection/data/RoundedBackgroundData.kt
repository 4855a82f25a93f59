package ru.gardetra.sbis.specialist_time_selection.data

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/**
 * Модель данных закруглённого бакграунда сеанса/длинной услуги
 * @property backgroundType тип бэкграунда слота расписания
 * @property backgroundColor цвет бэкграунда слота расписания
 */
@Parcelize
internal data class RoundedBackgroundData(
    val backgroundType: BookingScheduleAdapterItemBusyBackgroundType,
    @ColorInt
    val backgroundColor: Int
) : Parcelable {

    /**
     * The default is a WHOLE slot with color 0, which as an ARGB color int is fully transparent.
     */
    companion object {
        /**
         * Создает бэкграунд по умолчанию
         */
        fun createDefault() = RoundedBackgroundData(BookingScheduleAdapterItemBusyBackgroundType.WHOLE, 0)
    }
}
