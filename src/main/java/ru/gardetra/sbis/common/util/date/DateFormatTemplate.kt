/*
 * Names paired with SimpleDateFormat patterns, consumed by DateFormatUtils.format.
 * DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR and STANDARD_DAY_MONTH_YEAR share "dd.MM.yy", so they
 * format identically.
 */
package ru.gardetra.sbis.common.util.date

/** Шаблоны форматирования дат. */
enum class DateFormatTemplate(val pattern: String) {
    ONLY_DAY("d"),
    ONLY_TIME("HH:mm"),
    ONLY_MONTH_GENITIVE("MMMM"),
    /**
     * EE gives the short weekday name of the default locale.
     */
    SHORT_WEEK("EE"),
    WITHOUT_YEAR("d MMMM"),
    DAY_WITH_SHORT_MONTH("d MMM"),
    SHORT_DATE_SHORT_MONTH_SHORT_YEAR("d MMM yy"),
    DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR("dd.MM.yy"),
    DATE_SPLIT_BY_POINTS_WITH_TIME("dd.MM.yy HH:mm"),
    STANDARD_DAY_MONTH_TIME("dd.MM HH:mm"),
    STANDARD_DAY_MONTH_YEAR("dd.MM.yy")
}
