package ru.gardetra.sbis.queue_list.queue_list.contract

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.queue_list_decl.models.Queue
import ru.gardetra.sbis.queue_list_decl.models.QueueType

/**
 * Интерактор списка очередей.
 */
internal interface QueueInteractor {

    /** Очереди точки продаж и их общее количество. */
    fun getQueueAndCount(
        salePointId: Int,
        clientId: Int,
        types: ArrayList<QueueType>,
        needOpenCurrentQueueByPermission: Boolean
    ): Flow<Pair<List<Queue>?, Int>>
}
