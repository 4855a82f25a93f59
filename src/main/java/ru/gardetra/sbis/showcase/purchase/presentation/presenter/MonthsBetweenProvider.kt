package ru.gardetra.sbis.showcase.purchase.presentation.presenter

import java.util.Calendar

import ru.gardetra.showcase.appcommon.helper.purchaseperiod.monthRangeTo

/**
 * Функция для вызова [monthRangeTo] c сигнатурой
 * `(Calendar, Calendar) -> Iterable<Calendar>`.
 */
internal object MonthsBetweenProvider : (Calendar, Calendar) -> Iterable<Calendar> {

    /**
     * from is the receiver of monthRangeTo, so swapping the arguments changes the range.
     */
    override fun invoke(from: Calendar, to: Calendar): Iterable<Calendar> = from.monthRangeTo(to)
}
