package ru.gardetra.sbis.specialist_time_selection.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

/**
 * Режим работы вывода кнопок для записи в шапке
 */
@Parcelize
sealed interface TimeSelectionHeaderMode : Parcelable {

    /**
     * Не показывать
     */
    @Parcelize
    data object WithoutHeader : TimeSelectionHeaderMode

    /**
     * Показывать со временем начала и конца
     * @param selectedStartTime время начала записи
     * @param selectedEndTime время конца записи
     */
    @Parcelize
    class WithHeader(
        val selectedStartTime: LocalDateTime,
        val selectedEndTime: LocalDateTime
    ) : TimeSelectionHeaderMode
}
