/*
 * Holds fixed hex colour strings for event backgrounds and icons that do not depend on any theme,
 * unlike the attribute-based EventTypeColor.
 */
package ru.gardetra.sbis.calendar.design

/**
 * Строковые константы цветов для типов событий
 */
object EventTypeColorStringsConstants {

    object EventColor {
        const val SICK_LEAVE = "#D7E9FF"
        const val VACATION = "#E2F1DA"
        const val BUSINESS_TRIP = "#F2E7E4"
        const val DAY_OFF = "#FFF5F5"
        const val WORKDAY = "#EDF4FC"
        const val TIME_OFF = "#F4ECF8"
    }

    /**
     * IconColor has LUNCH and REPORT, which EventColor lacks, so pairing the two objects by name
     * works only for the six names they share.
     */
    object IconColor {
        const val SICK_LEAVE = "#555BB2"
        const val VACATION = "#328502"
        const val BUSINESS_TRIP = "#984128"
        const val DAY_OFF = "#FFDDDD"
        const val WORKDAY = "#E0E8F4"
        const val TIME_OFF = "#763DA4"
        const val LUNCH = "#F0F0F0"
        const val REPORT = "#FFE2D6"
    }

}
