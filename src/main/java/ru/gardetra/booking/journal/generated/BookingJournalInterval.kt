package ru.gardetra.booking.journal.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Интервал, описывающий часть дня в журнале записей.
 *
 * @property start Время начала интервала.
 * @property end Время конца интервала.
 * @property id Идентификатор интервала.
 * @property title Наименование интервала.
 * @property dayEvent Описание события дня.
 * @property saleInfo Информация о продаже.
 */
@Keep
data class BookingJournalInterval(

        var start: Date = Date(),

        var end: Date = Date(),

        var id: String = "",

        var title: String = "",

        var dayEvent: BookingJournalEvent? = null,

        var saleInfo: BookingJournalSaleInfo? = null
)
