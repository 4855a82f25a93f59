/*
 * Maps each calendar event kind to a pair of theme attributes, one for the container background
 * and one for the icon, and turns them into colour ints against a given Context. Each entry stores
 * only attribute ids. Each call to getBackgroundColor or getIconColor resolves its attribute
 * through ThemeUtil.getThemeColorInt, so the theme carried by the caller's Context decides the
 * colour and nothing is cached between calls.
 */
package ru.gardetra.sbis.calendar.design

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Типы событий
 * Используются для задания цветов для событий
 *
 * @param backgroundColorAttrRes  аттрибут для цветов контейнера в зависимости от темы
 * @param iconColorAttrRes  аттрибут для цветов иконки в зависимости от темы
 */
enum class EventTypeColor(
    @AttrRes val backgroundColorAttrRes: Int,
    @AttrRes val iconColorAttrRes: Int
) {
    WORKING_DAY(backgroundColorAttrRes = R.attr.backgroundColorWorkingDay, iconColorAttrRes = R.attr.textColorStyleWorkingDay),
    WORKING_TIME_CALENDAR(
        backgroundColorAttrRes = R.attr.backgroundColorWorkingTimeCalendar,
        iconColorAttrRes = R.attr.textColorStyleWorkingTimeCalendar
    ),
    HOLIDAY(backgroundColorAttrRes = R.attr.backgroundColorHoliday, iconColorAttrRes = R.attr.textColorStyleHoliday),
    SICK_LEAVE(backgroundColorAttrRes = R.attr.backgroundColorSick, iconColorAttrRes = R.attr.textColorStyleSick),
    VACATION(backgroundColorAttrRes = R.attr.backgroundColorVacation, iconColorAttrRes = R.attr.textColorStyleVacation),
    PLAN_VACATION(backgroundColorAttrRes = R.attr.backgroundColorPlanVacation, iconColorAttrRes = R.attr.textColorStylePlanVacation),
    AGREE_VACATION(backgroundColorAttrRes = R.attr.backgroundColorAgreeVacation, iconColorAttrRes = R.attr.textColorStyleAgreeVacation),
    DELETE_VACATION(backgroundColorAttrRes = R.attr.backgroundColorDelVacation, iconColorAttrRes = R.attr.textColorStyleDelVacation),
    TIME_OFF(backgroundColorAttrRes = R.attr.backgroundColorTimeOff, iconColorAttrRes = R.attr.textColorStyleTimeOff),
    ABSENCE(backgroundColorAttrRes = R.attr.backgroundColorAbsence, iconColorAttrRes = R.attr.textColorStyleAbsence),
    DOWNTIME(backgroundColorAttrRes = R.attr.backgroundColorDowntime, iconColorAttrRes = R.attr.textColorStyleDowntime),
    BUSINESS_TRIP(backgroundColorAttrRes = R.attr.backgroundColorBusinessTrip, iconColorAttrRes = R.attr.textColorStyleBusinessTrip),
    /**
     * OVERTIME takes its icon colour from the general secondaryIconColor attribute rather than a
     * textColorStyle attribute of its own.
     */
    OVERTIME(backgroundColorAttrRes = R.attr.backgroundColorOvertime, iconColorAttrRes = R.attr.secondaryIconColor),
    LUNCH(backgroundColorAttrRes = R.attr.backgroundColorLunch, iconColorAttrRes = R.attr.textColorStyleLunch),
    PERMIT(backgroundColorAttrRes = R.attr.backgroundColorPermit, iconColorAttrRes = R.attr.textColorStylePermit),
    /**
     * NOT_HIRED shares its icon attribute with WORKING_DAY but has its own background, so changing
     * textColorStyleWorkingDay in a theme changes the icon for both entries.
     */
    NOT_HIRED(backgroundColorAttrRes = R.attr.backgroundColorUnemployed, iconColorAttrRes = R.attr.textColorStyleWorkingDay),
    REPORT(backgroundColorAttrRes = R.attr.backgroundColorReport, iconColorAttrRes = R.attr.textColorStyleReport)
    /**
     * The semicolon closes the entry list, which Kotlin requires before an enum body can declare
     * functions.
     */
    ;

    /**
     * Resolves backgroundColorAttrRes in the theme of the context passed in, so the same entry can
     * give different results for contexts with different themes.
     */
    @ColorInt
    fun getBackgroundColor(context: Context): Int =
        ThemeUtil.getThemeColorInt(context, backgroundColorAttrRes)

    /**
     * Resolves iconColorAttrRes the same way as the background, through the theme of the given
     * context.
     */
    @ColorInt
    fun getIconColor(context: Context): Int =
        ThemeUtil.getThemeColorInt(context, iconColorAttrRes)
}
