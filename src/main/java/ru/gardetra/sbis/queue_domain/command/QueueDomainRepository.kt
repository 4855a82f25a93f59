package ru.gardetra.sbis.queue_domain.command

import ru.gardetra.electronic.queue.mobile.generated.DataRefreshedQueuesManagerCallback
import ru.gardetra.electronic.queue.mobile.generated.QueuesFilter
import ru.gardetra.electronic.queue.mobile.generated.QueuesResult
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Доступ к менеджеру очередей.
 */
internal interface QueueDomainRepository {

    /** Прочитать очереди; ответ облака придёт через [setReadAsyncCallback]. */
    fun readAsync(filter: QueuesFilter): QueuesResult

    /** Подписаться на обновление данных очередей. */
    fun setReadAsyncCallback(callback: DataRefreshedQueuesManagerCallback): Subscription
}
