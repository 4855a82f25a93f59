/*
 * Implements the calendar repository by forwarding each call to the CalendarManager obtained from
 * the injected DependencyProvider. It adds no caching, mapping or threading of its own, so callers
 * choose the schedulers.
 */
package ru.obnera.domain.beauty_master_date_time.command

import ru.gardetra.electronic.queue.mobile.generated.CalendarFilter
import ru.gardetra.electronic.queue.mobile.generated.CalendarManager
import ru.gardetra.electronic.queue.mobile.generated.CalendarResult
import ru.gardetra.electronic.queue.mobile.generated.DataRefreshedCalendarManagerCallback
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription

internal class BeautyMasterDateTimeRepositoryImpl(
    private val manager: DependencyProvider<CalendarManager>
) : BeautyMasterDateTimeRepository {

    /**
     * Goes through manager.get() on every call instead of keeping the manager in a field.
     */
    override fun read(filter: CalendarFilter): CalendarResult = manager.get().read(filter)

    override fun readAsync(filter: CalendarFilter): CalendarResult = manager.get().readAsync(filter)

    /**
     * Registers the callback on the manager's dataRefreshed event and hands back that event's
     * Subscription unchanged.
     */
    override fun subscribeCallback(callback: DataRefreshedCalendarManagerCallback): Subscription =
        manager.get().dataRefreshed().subscribe(callback)
}
