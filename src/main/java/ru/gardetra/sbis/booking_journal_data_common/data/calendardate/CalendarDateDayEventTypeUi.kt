package ru.gardetra.sbis.booking_journal_data_common.data.calendardate

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * In app calendar event type representation
 *
 * @property title title, that can be displayed at day header
 * @property icon icon, that can be displayed at day header
 * @property eventColorBackground color of background, that can be used if day is whole day event work type
 * @property eventColorText color of text, that can be used if day is whole day event work type
 * @property eventIconColor color for icon near whole day event title [icon] for displaying
 *
 */
enum class CalendarDateDayEventTypeUi(
    val title: SbisString,
    val icon: SbisMobileIcon.Icon? = null,
    val eventColorBackground: SbisColor? = null,
    val eventColorText: SbisColor,
    val eventIconColor: SbisColor? = null
) {
    /**
     * Plain day types carry only a title and text color. They have no icon or background and are
     * excluded from the whole-day types.
     */
    WORK_DAY(
        title = PlatformSbisString.Res(R.string.calendar_design_activity_day_working_day_shift),
        eventColorText = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.textColor),
    ),
    DAY_OFF(
        title = PlatformSbisString.Res(R.string.calendar_design_day_off_string),
        eventColorText = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.textColor),
    ),
    SICK_LEAVE(
        title = PlatformSbisString.Res(R.string.calendar_design_sick_leave_string),
        icon = SbisMobileIcon.Icon.smi_thermometer,
        eventColorBackground = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.backgroundColorSick),
        eventColorText = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.textColorStyleSick),
        eventIconColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.textColorStyleSick)
    ),
    VACATION(
        title = PlatformSbisString.Res(R.string.calendar_design_fact_vacation_string),
        icon = SbisMobileIcon.Icon.smi_Palm,
        eventColorBackground = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.backgroundColorVacation),
        eventColorText = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.textColorStyleVacation),
        eventIconColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.textColorStyleVacation)
    ),
    BUSINESS_TRIP(
        title = PlatformSbisString.Res(R.string.calendar_design_business_trip),
        icon = SbisMobileIcon.Icon.smi_airplane,
        eventColorBackground = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.backgroundColorBusinessTrip),
        eventColorText = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.textColorStyleBusinessTrip),
        eventIconColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.textColorStyleBusinessTrip)
    ),
    TIME_OFF(
        title = PlatformSbisString.Res(R.string.calendar_design_time_off),
        icon = SbisMobileIcon.Icon.smi_cactus,
        eventColorBackground = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.backgroundColorTimeOff),
        eventColorText = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.textColorStyleTimeOff),
        eventIconColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.textColorStyleTimeOff)
    ),
    /**
     * Lunch has an icon and a background but is excluded from the whole-day types, so it counts
     * only as a break.
     */
    LUNCH(
        title = PlatformSbisString.Res(ru.gardetra.sbis.booking_journal_data_common.R.string.booking_journal_common_lunch_break),
        icon = SbisMobileIcon.Icon.smi_SwipeRestget,
        eventColorBackground = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.unaccentedBackgroundColor),
        eventColorText = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.textColor),
        eventIconColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.secondaryIconColor)
    );

    /**
     * TIME_OFF is both a break and a whole-day type, so it passes this check and
     * isWholeDayEventWorkType.
     */
    fun isBreakEventType() = this in arrayOf(LUNCH, TIME_OFF)

    fun isWholeDayEventWorkType() = this in wholeDayEventWorkTypes

    fun isWorkDay() = this == WORK_DAY

    companion object {
        /**
         * Built once from entries minus an exclusion list, giving SICK_LEAVE, VACATION,
         * BUSINESS_TRIP and TIME_OFF in declaration order. A new entry becomes whole-day unless it
         * is added to the exclusion list.
         */
        val wholeDayEventWorkTypes = entries.filter {
            it !in arrayOf(DAY_OFF, WORK_DAY, LUNCH)
        }
    }
}
