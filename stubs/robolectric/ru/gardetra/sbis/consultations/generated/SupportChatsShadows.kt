// Stand-ins for the native core's support chats (SupportChatsManager, SupportChatsCollectionProvider) and the cloud
// behind them, which can't be had here. The manager keeps the source that the app fixes for the support chats (a
// company's group); the collection lists the user's support chats of that source (all, while none is fixed): the
// consultations that the cloud holds for it (ShadowConsultationServiceProxy, by source or sale point), each with
// its latest message and the number of messages that the user hasn't read (ShadowMessageControllerProxy), the
// latest first, a page at a time; a collection tells its observer when a chat that it lists changes (a message sent
// to it or read in it): the chat replaced, and moved to its place among the listed ones.
package ru.gardetra.sbis.consultations.generated

import java.util.Date
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.communicator.generated.ShadowMessageControllerProxy
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

@Implements(SupportChatsManager::class)
class ShadowSupportChatsManager {

    companion object {
        private val manager: SupportChatsManager by lazy { SupportChatsManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): SupportChatsManager = manager
    }
}

@Implements(SupportChatsManager.CppProxy::class)
class ShadowSupportChatsManagerProxy {

    companion object {
        /** The source that the support chats are fixed to, null - none. */
        @Volatile
        var fixedSource: UUID? = null

        /** The support chats of the source [source] (all, for none): the consultations that the cloud holds for it, the latest first. */
        fun chats(source: UUID?): List<SupportChatsViewModel> = ShadowConsultationServiceProxy.consultations.values
            .filter { source == null || it.sourceId == source || it.salesPointId == source }
            .map { consultation ->
                val last = ShadowMessageControllerProxy.messages[consultation.id].orEmpty().maxByOrNull { it.timestampSent }
                SupportChatsViewModel(
                    id = consultation.id,
                    groupType = 0,
                    title = consultation.title,
                    icon = ChannelIconData(url = consultation.icon.url),
                    subTitle = consultation.subTitle,
                    relevantConsultation = RelevantConsultationView(
                        title = consultation.title,
                        date = last?.let { Date(it.timestampSent) },
                        isClosed = consultation.isHistory,
                        relevantMessage = RelevantMessageViewModel(
                            text = last?.content?.joinToString("") { it.text }.orEmpty(),
                            unreadCounter = ShadowConsultationServiceProxy.unreadCount(consultation.id)
                        )
                    )
                )
            }
            .sortedByDescending { it.relevantConsultation?.date?.time ?: 0L }

        fun reset() {
            fixedSource = null
        }
    }

    @Implementation
    protected fun native_setFixedSource(nativeRef: Long, socialGroupUuid: UUID) {
        fixedSource = socialGroupUuid
    }
}

@Implements(SupportChatsCollectionProvider::class)
class ShadowSupportChatsCollectionProvider {

    companion object {
        private val provider: SupportChatsCollectionProvider by lazy { SupportChatsCollectionProvider.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): SupportChatsCollectionProvider = provider
    }
}

@Implements(SupportChatsCollectionProvider.CppProxy::class)
class ShadowSupportChatsCollectionProviderProxy {

    companion object {
        /** The collections that have an observer. */
        private val observed = java.util.concurrent.CopyOnWriteArraySet<PagedChats>()

        /** The core tells the collections that list the chat [id] that it changed (a message sent to it or read in it). */
        fun changed(id: UUID) = observed.forEach { it.changed(id) }
    }

    /** The support chats of the fixed source, a page of [p]'s size at a time (all at once for none). */
    @Implementation
    protected fun native_get(
        nativeRef: Long,
        f: SupportChatsListFilter,
        p: Pagination<SupportChatsListAnchor>
    ): Collection<SupportChatsViewModel> = PagedChats(p.pageSize.toInt().takeIf { it > 0 } ?: Int.MAX_VALUE)

    /** The chats read page by page as the cloud holds them at each read, each read reported as one update. */
    private class PagedChats(private val pageSize: Int) : Collection<SupportChatsViewModel> {

        private var observer: CollectionObserver<SupportChatsViewModel>? = null
        /** The ids of the chats that the observer was given, in its order. */
        private var shown = emptyList<UUID>()

        override fun setObserver(observer: CollectionObserver<SupportChatsViewModel>?) {
            this.observer = observer
            if (observer != null) observed += this else observed -= this
        }

        override fun refresh() {
            val items = ShadowSupportChatsManagerProxy.chats(ShadowSupportChatsManagerProxy.fixedSource).take(pageSize)
            shown = items.map { it.id }
            update { onReset(ArrayList(items)) }
        }

        override fun next(anchorIndex: Long) {
            val page = ShadowSupportChatsManagerProxy.chats(ShadowSupportChatsManagerProxy.fixedSource).drop(shown.size).take(pageSize)
            update { if (page.isNotEmpty()) onAdd(ArrayList(page.mapIndexed { i, item -> ItemWithIndex(item, (shown.size + i).toLong()) })) }
            shown = shown + page.map { it.id }
        }

        /** The listed chat [id] as the cloud holds it now, replaced at its index and moved to its place by date. */
        fun changed(id: UUID) {
            val from = shown.indexOf(id)
            if (from < 0) return
            val now = ShadowSupportChatsManagerProxy.chats(ShadowSupportChatsManagerProxy.fixedSource).filter { it.id in shown }
            val to = now.indexOfFirst { it.id == id }
            if (to < 0) return
            shown = now.map { it.id }
            update {
                onReplace(arrayListOf(ItemWithIndex(now[to], from.toLong())))
                if (to != from) onMove(arrayListOf(IndexPair(from.toLong(), to.toLong())))
            }
        }

        private fun update(changes: CollectionObserver<SupportChatsViewModel>.() -> Unit) {
            val observer = observer ?: return
            observer.onBeginUpdate()
            observer.changes()
            observer.onEndUpdate()
        }

        override fun prev(anchorIndex: Long) = Unit

        override fun dispose() {
            setObserver(null)
        }
    }
}
