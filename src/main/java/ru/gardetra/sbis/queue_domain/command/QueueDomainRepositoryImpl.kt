/*
 * Forwards queue reads and refresh subscriptions to a QueuesManager. It asks the
 * DependencyProvider for the manager on every call instead of holding the manager itself.
 */
package ru.gardetra.sbis.queue_domain.command

import ru.gardetra.electronic.queue.mobile.generated.DataRefreshedQueuesManagerCallback
import ru.gardetra.electronic.queue.mobile.generated.QueuesFilter
import ru.gardetra.electronic.queue.mobile.generated.QueuesManager
import ru.gardetra.electronic.queue.mobile.generated.QueuesResult
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription

internal class QueueDomainRepositoryImpl(
    private val manager: DependencyProvider<QueuesManager>
) : QueueDomainRepository {

    override fun readAsync(filter: QueuesFilter): QueuesResult = manager.get().readAsync(filter)

    /**
     * Subscribes callback to the manager's dataRefreshed event, through which the cloud reply to
     * readAsync arrives. The caller keeps the returned Subscription.
     */
    override fun setReadAsyncCallback(callback: DataRefreshedQueuesManagerCallback): Subscription =
        manager.get().dataRefreshed().subscribe(callback)
}
