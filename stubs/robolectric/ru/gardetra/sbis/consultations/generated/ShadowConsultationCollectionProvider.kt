// Stand-in for the native core's consultation list (ConsultationCollectionProvider) and the cloud behind it, which
// can't be had here: the list pages the consultations that the cloud holds, kept in memory, newest first (by their
// last message, else their creation). Only a test's own call puts consultations there.
package ru.gardetra.sbis.consultations.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

@Implements(ConsultationCollectionProvider::class)
class ShadowConsultationCollectionProvider {

    companion object {
        private val provider: ConsultationCollectionProvider by lazy { ConsultationCollectionProvider.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): ConsultationCollectionProvider = provider
    }
}

@Implements(ConsultationCollectionProvider.CppProxy::class)
class ShadowConsultationCollectionProviderProxy {

    companion object {
        /** The consultations that the cloud holds. */
        val consultations: MutableList<ConsultationModel> = mutableListOf()
    }

    /** The consultations of the filter's [f] ids (all, when it names none), newest first, a page of [p]'s size at a time. */
    @Implementation
    protected fun native_get(
        nativeRef: Long,
        f: ConsultationListFilter,
        p: Pagination<ConsultationListAnchor>
    ): Collection<ConsultationListElementModel> {
        val items = consultations
            .filter { f.ids.isEmpty() || it.id in f.ids }
            .map { ConsultationListElementModel(it.id, it.lastMsgDate ?: it.createDate ?: java.util.Date(0L), ConsultationListElementValue(it)) }
            .sortedByDescending { it.date }
        return PagedCollection(items, p.pageSize.toInt().coerceAtLeast(1))
    }

    /** A list read page by page, each read reported as one update: a refresh shows the first page again, each next one adds the following page. */
    private class PagedCollection(
        private val items: List<ConsultationListElementModel>,
        private val pageSize: Int
    ) : Collection<ConsultationListElementModel> {

        private var observer: CollectionObserver<ConsultationListElementModel>? = null
        private var shown = 0

        override fun setObserver(observer: CollectionObserver<ConsultationListElementModel>?) {
            this.observer = observer
        }

        override fun refresh() {
            shown = minOf(pageSize, items.size)
            update { onReset(ArrayList(items.subList(0, shown))) }
        }

        override fun next(anchorIndex: Long) {
            val page = items.drop(shown).take(pageSize)
            update { if (page.isNotEmpty()) onAdd(ArrayList(page.mapIndexed { i, item -> ItemWithIndex(item, (shown + i).toLong()) })) }
            shown += page.size
        }

        /** Report the [changes] to the observer as one update. */
        private fun update(changes: CollectionObserver<ConsultationListElementModel>.() -> Unit) {
            val observer = observer ?: return
            observer.onBeginUpdate()
            observer.changes()
            observer.onEndUpdate()
        }

        override fun prev(anchorIndex: Long) = Unit

        override fun dispose() {
            observer = null
        }
    }
}
