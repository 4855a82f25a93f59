// Stand-ins for the native core's electronic queue managers and the cloud's queues behind them, which can't be had
// here: QueuesManager (queues read by filter, the cloud's refresh of a read), QueueCollectionProvider (the queue
// list, with a sale point's address before its queues when the list holds several addresses) and ImageManager (the
// photos of a queue's folder). The queues (a salon's masters), the services (nomenclature ids) that each one serves and
// the photos of each folder are kept in memory ([QueueCloud]), put there by a test's own call. Each answer is computed
// from them and from the call's filter (client, sale points, search, queue ids, services, types, online booking,
// working today, page); a read is answered from what the core has at hand and confirmed by the cloud's refresh event a
// moment later, from the core's own thread.
package ru.gardetra.electronic.queue.mobile.generated

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.evlaria.clients.common.generated.answerLater
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/** The cloud's queues (masters) of the electronic queue service. */
object QueueCloud {

    /** The queues, each of its client ([Queue.clientId]) and sale point ([Queue.pointId]). */
    val queues: MutableList<Queue> = CopyOnWriteArrayList()

    /** The services (nomenclature ids) that each queue serves. */
    val services: MutableMap<Long, Set<Long>> = ConcurrentHashMap()

    /** The photos of each folder. */
    val images: MutableMap<String, List<Image>> = ConcurrentHashMap()

    internal var refreshed = EventCallbacks<DataRefreshedQueuesManagerCallback>()
    internal var imagesRefreshed = EventCallbacks<DataRefreshedImageManagerCallback>()

    /** Whether [queue] serves all of [nomenclatureIds]. */
    fun serves(queue: Queue, nomenclatureIds: List<Long>): Boolean =
        services[queue.id].orEmpty().containsAll(nomenclatureIds)

    /** The queues that [f] asks for, in the cloud's order, whatever the page. */
    fun find(f: QueuesFilter): List<Queue> = queues.filter { q ->
        (f.clientId <= 0 || q.clientId == f.clientId) &&
            (if (f.pointIds.isNotEmpty()) q.pointId in f.pointIds else f.pointId <= 0 || q.pointId == f.pointId) &&
            (f.searchString.isNullOrBlank() || q.fullName.orEmpty().contains(f.searchString!!.trim(), ignoreCase = true)) &&
            (f.queueIds == null || q.id in f.queueIds!!) &&
            (f.faceIds == null || q.faceId in f.faceIds!!) &&
            (f.personUuids == null || q.person in f.personUuids!!) &&
            (f.types.isEmpty() || q.type in f.types) &&
            (!f.onlineBooking || q.onlineBooking) &&
            (!f.workingToday || QueueCalendars.worksToday(q.id)) &&
            serves(q, f.nomenclatureIds)
    }

    fun reset() {
        queues.clear()
        services.clear()
        images.clear()
        refreshed = EventCallbacks()
        imagesRefreshed = EventCallbacks()
    }
}

@Implements(QueuesManager::class)
class ShadowQueuesManager {

    companion object {
        private val manager: QueuesManager by lazy { QueuesManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): QueuesManager = manager
    }
}

@Implements(QueuesManager.CppProxy::class)
class ShadowQueuesManagerProxy {

    /**
     * A page of the queues that [filter] asks for (from its anchor), with their count and the filter's hash. When no
     * queue serves all the filter's services, the metadata tells which queue serves which of them.
     */
    @Implementation
    protected fun native_readAsync(_nativeRef: Long, filter: QueuesFilter): QueuesResult {
        val found = QueueCloud.find(filter)
        val start = filter.pagination.anchor?.let { anchor -> found.indexOfFirst { it.id == anchor.queueId } + 1 } ?: 0
        val size = filter.pagination.pageSize.toInt().takeIf { it > 0 } ?: found.size
        val page = found.drop(start).take(size)
        val metadata = if (found.isEmpty() && filter.nomenclatureIds.isNotEmpty()) {
            QueueCloud.find(filter.copy(nomenclatureIds = arrayListOf())).mapNotNull { queue ->
                val served = filter.nomenclatureIds.filterTo(ArrayList()) { it in QueueCloud.services[queue.id].orEmpty() }
                NomsByQueue(queue, served).takeIf { served.isNotEmpty() }
            }.toCollection(ArrayList())
        } else null
        val result = QueuesResult(
            ArrayList(page), start + page.size < found.size,
            filter.copy(pagination = Pagination()).hashCode().toLong(), metadata, found.size
        )
        val refreshed = QueueCloud.refreshed
        answerLater { refreshed.fire { it.onEvent(SyncedResult(result.filterHash, null, result, null)) } }
        return result
    }

    @Implementation
    protected fun native_dataRefreshed(_nativeRef: Long): DataRefreshedQueuesManagerEvent {
        val callbacks = QueueCloud.refreshed
        return object : DataRefreshedQueuesManagerEvent() {
            override fun subscribe(cb: DataRefreshedQueuesManagerCallback?): Subscription = callbacks.subscribe(cb)
            override fun subscribeUnmanaged(cb: DataRefreshedQueuesManagerCallback?) = callbacks.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = callbacks.hasSubscriptions()
        }
    }
}

@Implements(QueueCollectionProvider::class)
class ShadowQueueCollectionProvider {

    companion object {
        private val provider: QueueCollectionProvider by lazy { QueueCollectionProvider.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): QueueCollectionProvider = provider
    }
}

@Implements(QueueCollectionProvider.CppProxy::class)
class ShadowQueueCollectionProviderProxy {

    /** The queues that [f] asks for; when they stand at several addresses, each address goes before its queues. */
    @Implementation
    protected fun native_get(_nativeRef: Long, f: QueuesFilter, p: Pagination<QueueCollectionId>): Collection<QueueCollectionItem> =
        CloudList(p.pageSize, if (f.searchString.isNullOrBlank()) StubType.NO_DATA_STUB else StubType.BAD_FILTER_STUB) {
            val found = QueueCloud.find(f)
            val byAddress = found.groupBy { it.address.orEmpty() }
            if (byAddress.size < 2) found.map { it.item() } else byAddress.entries.flatMapIndexed { i, (address, queues) ->
                listOf(QueueCollectionItem(QueueCollectionId(QueueCollectionItemType.ADDRESS, i.toLong()),
                    QueueCollectionData().apply { setValue(address) })) + queues.map { it.item() }
            }
        }

    private fun Queue.item() = QueueCollectionItem(QueueCollectionId(QueueCollectionItemType.QUEUE, id), QueueCollectionData().apply { setValue(this@item) })
}

@Implements(ImageManager::class)
class ShadowImageManager {

    companion object {
        private val manager: ImageManager by lazy { ImageManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): ImageManager = manager
    }
}

@Implements(ImageManager.CppProxy::class)
class ShadowImageManagerProxy {

    /** The photos of [rootFolder] that the core has at hand, confirmed by the cloud's refresh a moment later. */
    @Implementation
    protected fun native_readAsync(_nativeRef: Long, rootFolder: String): ImageResult {
        val result = ImageResult(rootFolder, ArrayList(QueueCloud.images[rootFolder].orEmpty()))
        val refreshed = QueueCloud.imagesRefreshed
        answerLater { refreshed.fire { it.onEvent(result) } }
        return result
    }

    @Implementation
    protected fun native_dataRefreshed(_nativeRef: Long): DataRefreshedImageManagerEvent {
        val callbacks = QueueCloud.imagesRefreshed
        return object : DataRefreshedImageManagerEvent() {
            override fun subscribe(cb: DataRefreshedImageManagerCallback?): Subscription = callbacks.subscribe(cb)
            override fun subscribeUnmanaged(cb: DataRefreshedImageManagerCallback?) = callbacks.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = callbacks.hasSubscriptions()
        }
    }
}

/**
 * One list of the cloud read page by page from what [read] gives: a refresh shows the first page (or a stub of
 * [stubType] when the list is empty), next adds the following page; prev adds nothing (the list starts at its anchor).
 */
internal class CloudList<T>(pageSize: Long, private val stubType: StubType, private val read: () -> List<T>) : Collection<T> {

    private val pageSize = pageSize.toInt().takeIf { it > 0 } ?: Int.MAX_VALUE
    private var observer: CollectionObserver<T>? = null
    private var items: List<T> = emptyList()
    private var shown = 0
    private var stub = false

    override fun setObserver(observer: CollectionObserver<T>?) {
        this.observer = observer
    }

    override fun refresh() {
        items = read()
        shown = minOf(pageSize, items.size)
        update {
            onReset(ArrayList(items.take(shown)))
            if (items.isEmpty()) {
                stub = true
                onAddStub(stubType, ViewPosition.IN_PLACE)
            } else if (stub) {
                stub = false
                onRemoveStub()
            }
        }
    }

    override fun next(anchorIndex: Long) {
        val page = items.drop(shown).take(pageSize)
        if (page.isNotEmpty()) update { onAdd(ArrayList(page.mapIndexed { i, item -> ItemWithIndex(item, (shown + i).toLong()) })) }
        shown += page.size
    }

    override fun prev(anchorIndex: Long) = Unit

    override fun dispose() {
        observer = null
    }

    private fun update(changes: CollectionObserver<T>.() -> Unit) {
        val observer = observer ?: return
        observer.onBeginUpdate()
        observer.changes()
        observer.onEndUpdate()
    }
}
