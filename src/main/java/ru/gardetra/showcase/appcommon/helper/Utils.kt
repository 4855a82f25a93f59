package ru.gardetra.showcase.appcommon.helper

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import java.util.Calendar
import java.util.Date
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.showcase.appcommon.R
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.getDayOfWeek

/**
 * Объект с данными, использующийся, если данные еще не пришли.
 */
val dateStub: Date by lazy { Date(0) }

/**
 * Скопировать [BaseItem], изменив поле [BaseItem.data] на [data].
 *
 * @param data текущее значение поле [BaseItem.data].
 */
fun <T> BaseItem<T>.copy(
    data: T = this.data
): BaseItem<T> {
    // Keeps type and replaces only data; with no argument it gives a new BaseItem with the same
    // type and data.
    return BaseItem(type = type, data = data)
}

/**
 * Возвращает день недели (понедельник, вторник и тд.), к которому относится Date
 * @return день недели к которому относится Date
 */
fun Date.dayOfWeek(): Int {
    val calendar = this.toCalendar()
    return getDayOfWeek(calendar)
}

/**
 * Возвращает день в рамках года, к которому относится Date
 * @return день в рамках года, к которому относится Date
 */
fun Date.dayOfYear(): Int {
    val calendar = this.toCalendar()
   // DAY_OF_YEAR starts at 1 on the first day of the year.
   return  calendar.get(Calendar.DAY_OF_YEAR)
}

/**
 * Возвращает месяц, к которому относится Date
 * @return месяц, к которому относится Date
 */
fun Date.month(): Int {
    val calendar = this.toCalendar()
    // Calendar.MONTH is zero-based, so January is 0 and December is 11.
    return calendar.get(Calendar.MONTH)
}

/**
 * Возвращает год, к которому относится Date
 * @return год, к которому относится Date
 */
fun Date.year(): Int {
    val calendar = this.toCalendar()
    return calendar.get(Calendar.YEAR)
}

/**
 * Форматирует длительность курса в виде часов и минут.
 *
 * @param minuteCount длительность в минутах.
 * @return строка с часами и минутами; нулевые части не выводятся.
 */
fun Context.formatCourseTime(minuteCount: Int): String {
    // For example 135 min gives 2 hours and 15 minutes, joined by a space; 60 gives hours only; 0
    // or a negative value gives an empty string.
    val hourCount = minuteCount / 60
    val isHourCountMoreZero = hourCount > 0

    val extraMinuteCount = minuteCount % 60
    val isExtraMinuteCountMoreZero = extraMinuteCount > 0

    return StringBuilder().apply {
        if (isHourCountMoreZero) {
            append(
                getString(
                    ru.gardetra.showcase.appcommon.R.string.app_common_course_time_hours,
                    hourCount
                )
            )
        }
        if (isHourCountMoreZero && isExtraMinuteCountMoreZero) {
            append(" ")
        }
        if (isExtraMinuteCountMoreZero) {
            append(
                getString(
                    ru.gardetra.showcase.appcommon.R.string.app_common_course_time_minutes,
                    extraMinuteCount
                )
            )
        }
    }.toString()
}

/**
 * Формат времени доставки.
 */
fun Context.formatDeliveryTime(minuteCount: Int): String {
    val hourCount = minuteCount / 60
    val isHourCountMoreZero = hourCount > 0

    val extraMinuteCount = minuteCount % 60

    // Under 60 minutes only the minutes go into the text; 90 min gives 1 hour and 30 minutes, 60
    // min gives 1 hour and 0 minutes.
    return if (isHourCountMoreZero) {
        getString(
            R.string.app_common_delivery_time_more_than_one_hour_text,
            hourCount,
            extraMinuteCount
        )
    } else {
        getString(
            R.string.app_common_delivery_time_less_than_one_hour_text,
            extraMinuteCount
        )
    }
}

/**
 * Возвращает FragmentManager от корневого фрагмента.
 */
fun Fragment.getFragmentManagerFromParent(): FragmentManager {
    // Recurses up to the topmost ancestor and returns that fragment's parentFragmentManager, the
    // manager holding the root fragment.
    val parentFragment = this.parentFragment
    return parentFragment?.let { parentFragment.getFragmentManagerFromParent() }
        ?: parentFragmentManager
}

/**
 * Для планшетной версии приложения.
 */
val Context.isTablet: Boolean
    get() = this.resources.getBoolean(ru.gardetra.sbis.common.R.bool.is_tablet)

/**
 * Возвращает FragmentManager от корневого фрагмента компонента.
 *
 * @throws IllegalStateException если фрагмент компонента не прикреплён.
 */
fun AndroidComponent.requireFragmentManagerFromParent(): FragmentManager {
    // A component with no fragment throws instead of returning null.
    return this.getFragment()?.let { it.getFragmentManagerFromParent() }
        ?: throw IllegalStateException("Fragment $this not attached")
}

/**
 * Установить слушатель результата на родительский фрагмент.
 *
 * @see setFragmentResultListener.
 */
fun Fragment.setFragmentResultListenerToParent(
    requestKey: String,
    listener: (requestKey: String, result: Bundle) -> Unit
) {
    // The listener is registered on the topmost ancestor and tied to its lifecycle, so a result
    // has to be set on the manager that getFragmentManagerFromParent returns.
    parentFragment?.setFragmentResultListenerToParent(requestKey, listener)
        ?: this.setFragmentResultListener(requestKey, listener)
}
