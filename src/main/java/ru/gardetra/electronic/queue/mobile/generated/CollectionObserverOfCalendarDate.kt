package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Наблюдатель коллекции дат календаря
 */
@Keep
interface CollectionObserverOfCalendarDate : CollectionObserver<CalendarDate>
