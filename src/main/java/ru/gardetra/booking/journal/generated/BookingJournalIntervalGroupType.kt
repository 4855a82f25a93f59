package ru.gardetra.booking.journal.generated

import androidx.annotation.Keep

/**
 * Доступные типы групп интервалов в журнале записей.
 */
@Keep
enum class BookingJournalIntervalGroupType {

    /**
     * Default type of BookingJournalIntervalGroup when none is passed.
     */
    NIGHT,

    MORNING,

    DAY,

    EVENING
}
