package ru.gardetra.sbis.socnet_common.util

import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import java.util.Date

/**
 * Утилиты социальной сети.
 */
object SocnetUtil {

    /** Ссылка на изображение соцсети [url], вписанное в размер [width]x[height] (через превьюер). */
    @JvmStatic
    fun formatSocnetImageUrl(url: String?, width: Int, height: Int): String? =
        PreviewerUrlUtil.formatImageUrl(url, width, height)

    /**
     * Стандартные дата и время соцсети: "05.03 12:30" в текущем году, "05.03.23 12:30" в другие годы;
     * с [todayOnlyTime] сегодняшняя дата даётся только временем ("12:30").
     */
    @JvmStatic
    fun formatStandardDateTime(date: Date, todayOnlyTime: Boolean): String =
        if (todayOnlyTime) {
            DateFormatUtils.formatDateOrTimeWithTodayOnlyTime(date, STANDARD_CURRENT_YEAR, STANDARD_OTHER_YEAR)
        } else {
            DateFormatUtils.formatDateDependingOnYear(date, STANDARD_CURRENT_YEAR, STANDARD_OTHER_YEAR)
        }

    private val STANDARD_CURRENT_YEAR = DateFormatTemplate.STANDARD_DAY_MONTH_TIME
    private val STANDARD_OTHER_YEAR = DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME
}
