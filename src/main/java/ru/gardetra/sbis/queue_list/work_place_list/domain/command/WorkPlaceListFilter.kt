/*
 * Builds the query filter for loading one queue's work places, identified by client id and queue
 * id.
 */
package ru.gardetra.sbis.queue_list.work_place_list.domain.command

import ru.gardetra.electronic.queue.mobile.generated.QueueWorkPlaceFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/**
 * Фильтр списка рабочих мест очереди.
 */
data class WorkPlaceListFilter(
    val clientId: Int,
    val queueId: Int
) : ListFilter() {

    override fun queryBuilder(): Builder<*, *> = WorkPlaceFilterBuilder(clientId, queueId)

    class WorkPlaceFilterBuilder(
        private val clientId: Int,
        private val queueId: Int
    ) : Builder<QueueWorkPlaceFilter, WorkPlaceFilterBuilder>() {

        // Widens both Int ids to Long for QueueWorkPlaceFilter. For example, clientId 7 and
        // queueId 12 become 7L and 12L.
        override fun build() = QueueWorkPlaceFilter(clientId.toLong(), queueId.toLong())
    }
}
