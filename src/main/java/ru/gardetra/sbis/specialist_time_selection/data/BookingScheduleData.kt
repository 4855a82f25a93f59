package ru.gardetra.sbis.specialist_time_selection.data

import androidx.annotation.DrawableRes
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.Minutes
import org.joda.time.Period
import org.joda.time.format.PeriodFormatterBuilder
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.BookingScheduleItem
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.CalendarDateDayEventUi

/**
 * Объект содержащий все данные необходимые для построения экрана расписания специалиста
 *
 * @property date Дата показываемого дня расписания
 * @property startTime Время начала смены в фокусе
 * @property endTime Время окончания смены в фокусе
 * @property dayEvent Плашка дня расписания
 * @property items Список событий дня
 * @property wholeDayEventBackground случай, когда событие происходит на всей высоте видимой шкалы,
 * выделяем его бэкграундом с этими параметрами
 * @property scheduleBackground ресурс бэкграунда, показываемого поверх шкалы
 * для выделения смены (рабочего времени) в фокусе
 * @param selectedTime Выбранное пользователем время
 */
internal data class BookingScheduleData(
    val date: LocalDate,
    val startTime: LocalDateTime,
    val endTime: LocalDateTime,
    val dayEvent: CalendarDateDayEventUi,
    val isHoliday: Boolean,
    val items: List<BookingScheduleItem>,
    val wholeDayEventBackground: RoundedBackgroundData,
    @DrawableRes val scheduleBackground: Int,
    val selectedTime: LocalDateTime? = null
) {
    /**
     * Список услуг в день
     */
    val saleData = items.filterIsInstance<BookingScheduleItem.Sale>()

    /**
     * Список услуг без отменённых в день
     */
    val notCanceledSales = saleData.filter { !it.saleInfo.isCanceled() }

    /**
     * Итоговая стоимость всех нотДелетед услуг в день
     */
    val totalPrice = notCanceledSales.sumOf {
        // Sales marked canceled are left out of this sum; with no remaining sales the total is
        // zero.
        it.saleInfo.totalPrice
    }

    /**
     * Zero fields still print and each field is padded to two digits, so 150 minutes, after
     * normalizedStandard splits it into 2 hours 30 minutes, prints as "02:30" and zero prints
     * "00:00". Without that normalization the whole amount would stay in minutes and print as
     * "00:150".
     */
    private val formatter = PeriodFormatterBuilder()
        .printZeroAlways()
        .minimumPrintedDigits(2)
        .appendHours()
        .appendSeparator(":")
        .appendMinutes()
        .toFormatter()

    /**
     * Суммарное время неотменённых услуг в формате ЧЧ:ММ
     */
    val busyTotalTimeString =
        formatter.print(
            Period.minutes(
                notCanceledSales.sumOf { Minutes.minutesBetween(it.startTime, it.endTime).minutes }
            ).normalizedStandard()
        )
}
