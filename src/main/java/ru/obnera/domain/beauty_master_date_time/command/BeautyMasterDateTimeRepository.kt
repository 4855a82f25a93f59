/*
 * Narrow contract over the calendar manager: two reads of a calendar page by filter, matching the
 * manager's read and readAsync, plus subscribing a refresh callback, which returns a Subscription.
 */
package ru.obnera.domain.beauty_master_date_time.command

import ru.gardetra.electronic.queue.mobile.generated.CalendarFilter
import ru.gardetra.electronic.queue.mobile.generated.CalendarResult
import ru.gardetra.electronic.queue.mobile.generated.DataRefreshedCalendarManagerCallback
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Репозиторий календаря поверх CalendarManager.
 */
interface BeautyMasterDateTimeRepository {

    fun read(filter: CalendarFilter): CalendarResult

    fun readAsync(filter: CalendarFilter): CalendarResult

    fun subscribeCallback(callback: DataRefreshedCalendarManagerCallback): Subscription
}
