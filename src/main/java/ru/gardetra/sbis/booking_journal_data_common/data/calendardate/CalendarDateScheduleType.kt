package ru.gardetra.sbis.booking_journal_data_common.data.calendardate

import androidx.annotation.AttrRes

import com.mikepenz.iconics.typeface.IIcon

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * In app calendar shedule type model representation
 *
 * @property icon icon for shedule categoty
 * @property colorAttr color atr for displaying
 *
 */
enum class CalendarDateScheduleType(val icon: IIcon, @AttrRes val colorAttr: Int) {
    NIGHT(SbisMobileIcon.Icon.smi_Night, R.attr.paletteNightColor),
    MORNING(SbisMobileIcon.Icon.smi_Morning, R.attr.paletteMorningColor),
    /**
     * DAY takes the afternoon palette attribute; there is no separate day color.
     */
    DAY(SbisMobileIcon.Icon.smi_Day, R.attr.paletteAfternoonColor),
    EVENING(SbisMobileIcon.Icon.smi_Evening, R.attr.paletteEveningColor),
}
