package ru.gardetra.sbis.notification_settings.ui.notifyinterval.store

import androidx.annotation.VisibleForTesting
import org.joda.time.Days
import org.joda.time.Minutes
import ru.gardetra.sbis.notices.settings.generated.NotifyInterval
import ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType
import ru.gardetra.sbis.notices.settings.generated.NotifyTime
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyVariant
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.ScreenData

/**
 * 60 seconds; used to stop DAY_END one minute before midnight.
 */
private val ONE_MIN_IN_SEC = Minutes.ONE.toStandardSeconds().seconds

/** Время за минуту до окончания дня, в миллисекундах */
@VisibleForTesting
val DAY_END = (Days.ONE.toStandardSeconds().seconds - ONE_MIN_IN_SEC) * 1000L

/**
 * Период времени, за который действуют неименные настройки
 */
val ANYTIME_INTERVAL: ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyTime by lazy {
    // Whole-day window from 0 to DAY_END, which is (86400 - 60) * 1000 = 86,340,000 ms, i.e.
    // 23:59.
    ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyTime.fromValues(0L, DAY_END)
}

/**
 * Configure screen data by server response
 *
 * @param intervals server data
 */
fun configureScreenData(intervals: ArrayList<NotifyInterval>): ScreenData {
    // These defaults stay when no interval is on: ANY_DAYS, times 0 and 0, pickers shown.
    var notifyIntervalType: NotifyIntervalType = NotifyIntervalType.ANY_DAYS
    var startTime = 0L
    var endTime = 0L
    var needShowPicker = true
    val variants: MutableList<NotifyVariant> = ArrayList(intervals.size)
    for (interval in intervals) {
        // If several intervals are on, the last one in the list sets the type, times and picker
        // visibility.
        if (interval.isOn) {
            startTime = interval.notifyTime.start
            endTime = interval.notifyTime.end
            notifyIntervalType = interval.notificationType
            needShowPicker = interval.notificationType.needShowPickers()
        }

        // Every interval gets a variant, whether on or not, in server order.
        variants.add(NotifyVariant(interval.name, interval.isOn, interval.notificationType))
    }

    return ScreenData(variants, notifyIntervalType, startTime, endTime, needShowPicker)
}

/**
 * Create interval time value for saving
 *
 * @param interval selected interval
 * @param startTime from picker
 * @param endTime from picker
 */
fun configureTimeIntervalForSave(interval: NotifyVariant, startTime: Long, endTime: Long): NotifyTime =
    if (isAnytimeInterval(interval.notificationType, startTime, endTime)) {
        // A whole ANY_DAYS day is always saved as 0 to DAY_END.
        NotifyTime(0L, DAY_END)
    } else {
        NotifyTime(startTime, endTime)
    }

/**
 * Configure interval types on UI, set by interval type value from server
 *
 * @param notifyVariants intervals to configure
 * @param notifyIntervalType value from server
 */
fun configureVariants(
    notifyVariants: List<NotifyVariant>,
    notifyIntervalType: NotifyIntervalType,
): List<NotifyVariant> {
    for (notifyVariant in notifyVariants) {
        // Changes the given variants in place, enabling only those whose type equals the server
        // type. The same list is returned.
        notifyVariant.isEnabled = notifyVariant.notificationType == notifyIntervalType
    }
    return notifyVariants
}

/**
 * Checks whether the selected period is [NotifyIntervalType.ANY_DAYS].
 * If the beginning and the end of the interval match the period for which the non-personal interval is set,
 * then the method returns `true`.
 *
 * @param notifyIntervalType The selected interval
 * @param startTime The beginning of the interval
 * @param endTime The end of the interval
 * @return Returns `true` if the selected interval is [NotifyIntervalType.ANY_DAYS] and
 * times confirm the day-by-day period. If they don't match, the hours are selected, it returns `false`
 */
fun isAnytimeInterval(notifyIntervalType: NotifyIntervalType?, startTime: Long, endTime: Long) =
    when (notifyIntervalType) {
        NotifyIntervalType.ANY_DAYS -> {
            // Needs an exact match in milliseconds, so an ANY_DAYS interval ending even one minute
            // earlier returns false.
            startTime == 0L && endTime == DAY_END
        }

        else -> {
            false
        }
    }

/**
 * Only ANY_TIME hides the pickers, so a null type still shows them.
 */
fun NotifyIntervalType?.needShowPickers() = this != NotifyIntervalType.ANY_TIME
