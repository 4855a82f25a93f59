/*
 * Forwards a clicked queue work place to the holder's queueClicks through a suspending emit.
 */
package ru.gardetra.sbis.queue_list.work_place_list.presentation.holder

import ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace

suspend fun WorkPlaceHolder.emitQueueClick(item: QueueWorkPlace) {
    queueClicks.emit(item)
}
