/*
 * Specialises the generic Wrapper contract for paged calendar dates. Collections hold
 * CalendarDate, are filtered by CalendarFilter and are paged by a Pagination keyed on
 * CalendarAnchor. Changes arrive as indexed items.
 */
package ru.gardetra.sbis.specialist_time_selection.collection

import ru.gardetra.electronic.queue.mobile.generated.CalendarAnchor
import ru.gardetra.electronic.queue.mobile.generated.CalendarDate
import ru.gardetra.electronic.queue.mobile.generated.CalendarFilter
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

/**
 * [Wrapper], представляющий коллекцию [CalendarDate] для формирования списка временного таймлайна
 *
 */
interface TimeSelectionWrapper :
    Wrapper<Collection<CalendarDate>, CollectionObserver<CalendarDate>, CalendarFilter, Pagination<CalendarAnchor>,
            ItemWithIndex<CalendarDate>, CalendarDate> {

    /**
     * Start point for pagination, kept as mutable state on the wrapper. Null is allowed.
     */
    var anchor: CalendarAnchor?

    public override fun cancel(observer: CollectionObserver<CalendarDate>): Unit = super.cancel(observer)

    /**
     * Keeps the inherited behaviour; the nullable result lets it answer "unknown".
     */
    public override fun isZeroPage(items: List<CalendarDate>): Boolean? = super.isZeroPage(items)
}
