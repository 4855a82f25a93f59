/*
 * Defines the parcelable entries of an employee's schedule: breaks, free slots where a sale can be
 * created, and sales, each exposing a display time range and a title. Break and Sale build their
 * time text from formatDate, while Empty receives its text ready-made and reuses it as the title.
 * Sale also derives a duration string and a colour marker: saleInfo.stateColor is shifted by one
 * into RecordMark, mapped to a theme attribute and resolved to a colour against a Context.
 */
package ru.gardetra.sbis.booking_journal_data_common.data.calendardate

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.ColorInt
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime
import org.joda.time.Minutes
import org.joda.time.Period
import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Базовый класс для описания любых событий,
 * которые можно найти в расписании сотрудника
 */
@Parcelize
sealed class BookingScheduleItem(
    open val startTime: LocalDateTime,
    open val endTime: LocalDateTime,
    open val scheduleType: CalendarDateScheduleType
) : Parcelable {

    /**
     * Форматирует дату в удобное отображение по шаблону
     */
    fun formatDate(date: LocalDateTime): String {
        // Converts the Joda value to java.util.Date and keeps only the time part, so entries on
        // different days with the same clock time render identically.
        return DateFormatUtils.format(date.toDate(), DateFormatTemplate.ONLY_TIME)
    }

    /**
     * Диапазон для отображения
     */
    abstract val timeString: String

    /**
     * Заголовок события
     */
    abstract val title: SbisString

    /**
     * Описывает часть расписания, с исключительным использованием
     */
    @Parcelize
    data class Break(
        override val startTime: LocalDateTime,
        override val endTime: LocalDateTime,
        override val scheduleType: CalendarDateScheduleType,
        val type: CalendarDateDayEventTypeUi,

        /**
         * Уникальный идентификатор для определения принадлежности к событию
         */
        val eventUuid: UUID,

        /**
         * Признак повторения перерыва
         */
        val isPeriodic: Boolean

    ) : BookingScheduleItem(startTime, endTime, scheduleType) {

        /**
         * A break shows both ends, for example "10:00 - 10:30", built from two separate formatDate
         * calls.
         */
        override val timeString: String
            get() = formatDate(startTime) + " - " + formatDate(endTime)

        override val title: SbisString
            get() = type.title
    }

    /**
     * Описывает промежуток времени, когда можно создать продажу
     */
    @Parcelize
    data class Empty(
        /**
         * Уникальный идентификатор
         */
        val id: String,
        override val startTime: LocalDateTime,
        override val endTime: LocalDateTime,
        override val timeString: String,
        override val scheduleType: CalendarDateScheduleType,
        val queueIds: ArrayList<Int>,

        /**
         * Ключ узла - id причины продажи, значение - список узлов -
         * id сотрудников, которые могут обработать продажу
         */
        val companyQueues: HashMap<Long, ArrayList<Long>>

    ) : BookingScheduleItem(startTime, endTime, scheduleType) {

        /**
         * Empty has no separate caption, so its title is the same text passed in as timeString.
         */
        override val title: SbisString
            get() = PlatformSbisString.Value(timeString)
    }

    /**
     * Описывает запись сотрудника в графике
     */
    @Parcelize
    data class Sale(
        /**
         * Уникальный идентификатор
         */
        val id: String,
        override val startTime: LocalDateTime,
        override val endTime: LocalDateTime,
        override val scheduleType: CalendarDateScheduleType,
        val saleInfo: CalendarDateSaleInfoUi,

        /**
         * Ключ узла - id причины продажи, значение - список узлов -
         * id сотрудников, которые могут обработать продажу
         */
        val companyQueues: HashMap<Long, ArrayList<Long>>,

        /**
         * Признак внесения клиента в ЧС
         */
        val isBlacklisted: Boolean

    ) : BookingScheduleItem(startTime, endTime, scheduleType) {

        /**
         * Unlike Break, only the start time is shown; the length is available separately through
         * durationString.
         */
        override val timeString: String
            get() = formatDate(startTime)

        override val title: SbisString
            get() = PlatformSbisString.Value(saleInfo.getSaleTitle())

        /**
         * Recomputed on every access; null means no usable mark, either because stateColor is
         * absent or because it falls outside RecordMark.
         */
        private val markType: RecordMark?
            get() {
                if (saleInfo.stateColor != null) {
                    try {
                        // The index is offset by one, so stateColor -1 gives NONE, 0 gives YELLOW
                        // and 7 gives PURPLE; values such as 8 or -2 overflow the array and the
                        // exception yields null.
                        return RecordMark.values()[saleInfo.stateColor!!.plus(1)]
                    } catch (e: Exception) {
                        return null
                    }
                }
                return null
            }

        /**
         * Entry order is significant, because markType picks entries by position; reordering or
         * inserting entries changes which colour each stateColor selects.
         */
        enum class RecordMark {
            /** Без пометки */
            NONE,

            /** Жёлтый */
            YELLOW,

            /** Оранжевый */
            ORANGE,

            /** Красный */
            RED,

            /** Розовый */
            PINK,

            /** Синий */
            BLUE,

            /** Голубой */
            LIGHT_BLUE,

            /** Зелёный */
            GREEN,

            /** Фиолетовый */
            PURPLE,
            ;
        }

        /**
         * A new formatter is built on each access; printZeroAlways with two minimum digits makes
         * 45 minutes print as "00:45" instead of omitting hours.
         */
        private val periodFormatter: PeriodFormatter
            get() = PeriodFormatterBuilder()
                .printZeroAlways()
                .minimumPrintedDigits(2)
                .appendHours()
                .appendSeparator(":")
                .appendMinutes()
                .toFormatter()

        /**
         * Длительность события
         */
        val durationString: String
            get() = periodFormatter.print(
                Period.minutes(Minutes.minutesBetween(startTime, endTime).minutes)
                    .normalizedStandard()
            )

        /**
         * Признак наличия цветовой пометки
         */
        fun hasMarker() = markType?.let { it != RecordMark.NONE } ?: false

        /**
         * The when is exhaustive over RecordMark, so any new entry needs a branch here before the
         * code compiles; NONE maps to the ordinary label icon colour, not a palette colour.
         */
        fun RecordMark.mapToColorAttr() = when (this) {
            RecordMark.NONE -> R.attr.labelIconColor
            RecordMark.YELLOW -> R.attr.paletteColor8_3
            RecordMark.ORANGE -> R.attr.paletteColor7_3
            RecordMark.RED -> R.attr.paletteColor1_3
            RecordMark.PINK -> R.attr.paletteColor5_3
            RecordMark.BLUE -> R.attr.paletteColor12_3
            RecordMark.LIGHT_BLUE -> R.attr.paletteColor11_3
            RecordMark.GREEN -> R.attr.paletteColor10_3
            RecordMark.PURPLE -> R.attr.paletteColor4_3
        }

        /**
         * Falls back to black when markType is null; a NONE mark still resolves labelIconColor
         * from the theme, whereas hasMarker reports false for both null and NONE.
         */
        @ColorInt
        fun markerColor(context: Context) =
            markType?.let { ThemeUtil.getThemeColorInt(context, it.mapToColorAttr()) } ?: Color.BLACK
    }
}
