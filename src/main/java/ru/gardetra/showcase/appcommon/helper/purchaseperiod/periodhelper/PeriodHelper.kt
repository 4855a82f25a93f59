package ru.gardetra.showcase.appcommon.helper.purchaseperiod.periodhelper

import java.util.Date
import ru.obnera.models.model.PeriodStrategy

/**
 * Выбранный период списка покупок: его границы и текст для тулбара.
 */
interface PeriodHelper {

    val strategy: PeriodStrategy

    /** Начало периода. */
    val fromDate: Date

    /** Конец периода. */
    val toDate: Date

    /** Текст периода для тулбара. */
    fun getPeriodText(): String
}
