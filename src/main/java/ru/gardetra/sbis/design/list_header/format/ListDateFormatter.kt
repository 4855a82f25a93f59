package ru.gardetra.sbis.design.list_header.format

/**
 * Вид форматирования даты элемента списка ([FormattedDateTime]); конкретный вид задаёт вложенный класс.
 */
sealed class ListDateFormatter {

    /** Дата и время; для сегодняшних элементов - только время. */
    class DateTimeWithToday : ListDateFormatter()

    /** Как [DateTimeWithToday], для ячеек, в которых время показано всегда. */
    class DateTimeWithTodayCellsWithTime : ListDateFormatter()

    /** Стандартный вид [DateTimeWithToday]. */
    class DateTimeWithTodayStandard : ListDateFormatter()
}
