// Stand-in for the native core's quick reply service and the cloud behind it, which can't be had here: the
// operator's quick replies that the cloud holds, kept in memory. A collection lists those of the filter's folder
// (the root's when it names none), or, for a search query, every reply whose text holds the query, in the order the
// cloud holds them, pinned ones first; it comes as one page on each refresh. Pinning marks the reply; greetings
// are none.
package ru.gardetra.sbis.consultations.generated

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.Pagination

@Implements(QuickReplyCollectionProvider::class)
class ShadowQuickReplyCollectionProvider {

    companion object {
        private val provider: QuickReplyCollectionProvider by lazy {
            QuickReplyCollectionProvider.CppProxy::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType)
                .apply { isAccessible = true }
                .newInstance(1L)
        }

        @JvmStatic
        @Implementation
        fun instance(): QuickReplyCollectionProvider = provider
    }
}

@Implements(QuickReplyCollectionProvider.CppProxy::class)
class ShadowQuickReplyCollectionProviderProxy {

    companion object {
        /** The operator's quick replies (and folders) that the cloud holds. */
        val replies: MutableList<QuickReplyViewModel> = mutableListOf()

        /** The filter of each open collection, by its native reference. */
        internal val filters: MutableMap<Long, QuickReplyFilter> = mutableMapOf()

        private var nextRef = 1000L

        /** The replies that [filter] selects, pinned ones first. */
        internal fun select(filter: QuickReplyFilter): List<QuickReplyViewModel> {
            val query = filter.searchQuery.orEmpty()
            val found = if (query.isNotEmpty()) {
                replies.filter { !it.isGroup && it.text.contains(query, ignoreCase = true) }
            } else {
                replies.filter { it.folderId == filter.parentId }
            }
            return found.sortedByDescending { it.isPinned }
        }
    }

    @Implementation
    protected fun native_get(
        nativeRef: Long,
        f: QuickReplyFilter,
        p: Pagination<QuickReplyAnchor>
    ): ru.gardetra.sbis.service.generated.Collection<QuickReplyViewModel> {
        val ref = nextRef++
        filters[ref] = f.copy()
        return CollectionOfQuickReplyViewModel.CppProxy(ref)
    }

    @Implementation
    protected fun native_changePinnedQuickReply(nativeRef: Long, id: UUID, isPinned: Boolean, channel: UUID) {
        replies.filter { it.id == id }.forEach { it.isPinned = isPinned }
    }

    @Implementation
    protected fun native_getGreetings(nativeRef: Long, id: UUID): ArrayList<GreetingViewModel> = arrayListOf()

    @Implementation
    protected fun native_getGreetingsByFolderId(nativeRef: Long, folderId: UUID): ArrayList<GreetingViewModel> = arrayListOf()
}

@Implements(CollectionOfQuickReplyViewModel.CppProxy::class)
class ShadowCollectionOfQuickReplyViewModelProxy {

    private var observer: CollectionObserver<QuickReplyViewModel>? = null

    @Implementation
    protected fun native_setObserver(nativeRef: Long, observer: CollectionObserver<QuickReplyViewModel>?) {
        this.observer = observer
    }

    @Implementation
    protected fun native_refresh(nativeRef: Long) {
        val filter = ShadowQuickReplyCollectionProviderProxy.filters[nativeRef] ?: return
        observer?.run {
            onBeginUpdate()
            onReset(ArrayList(ShadowQuickReplyCollectionProviderProxy.select(filter)))
            onEndUpdate()
        }
    }

    @Implementation
    protected fun native_dispose(nativeRef: Long) {
        ShadowQuickReplyCollectionProviderProxy.filters.remove(nativeRef)
        observer = null
    }
}
