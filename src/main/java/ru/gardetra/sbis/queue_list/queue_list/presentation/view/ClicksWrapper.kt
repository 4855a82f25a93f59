package ru.gardetra.sbis.queue_list.queue_list.presentation.view

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.queue_list_decl.models.Queue

/**
 * Нажатия в списке очередей: по очереди и по её стрелке (к рабочим местам).
 */
internal class ClicksWrapper {
    val queueClicks = MutableSharedFlow<Queue>()
    val queueArrowClicks = MutableSharedFlow<Queue>()
}
