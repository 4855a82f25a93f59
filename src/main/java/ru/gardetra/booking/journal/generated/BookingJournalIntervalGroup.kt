package ru.gardetra.booking.journal.generated

import androidx.annotation.Keep

/**
 * Группа интервалов, описывающая часть суток журнала записей.
 *
 * @property type Тип группы.
 * @property intervals Список интервалов дня.
 */
@Keep
data class BookingJournalIntervalGroup(

        var type: BookingJournalIntervalGroupType = BookingJournalIntervalGroupType.NIGHT,

        var intervals: ArrayList<BookingJournalInterval> = ArrayList()
)
