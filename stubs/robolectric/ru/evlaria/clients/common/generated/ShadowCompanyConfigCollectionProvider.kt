// Stand-in for the native core's company config collection (CompanyConfigCollectionProvider) behind the company
// card's about list, which can't be had here: the collection pages the widgets of the config that the cloud holds for
// the filter's sale point, else its head (ShadowCompanyConfigManager's configs), in the config's order, the first one
// marked as the list's top; a refresh reports the first page to the collection's observer, each next one the following.
package ru.evlaria.clients.common.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

@Implements(CompanyConfigCollectionProvider::class)
class ShadowCompanyConfigCollectionProvider {

    companion object {
        private val provider: CompanyConfigCollectionProvider by lazy { CompanyConfigCollectionProvider.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): CompanyConfigCollectionProvider = provider
    }
}

@Implements(CompanyConfigCollectionProvider.CppProxy::class)
class ShadowCompanyConfigCollectionProviderProxy {

    @Implementation
    protected fun native_get(
        _nativeRef: Long,
        f: CompanyConfigCollectionFilter,
        p: Pagination<CompanyConfigCollectionAnchor>
    ): Collection<CompanyConfigCollectionItem> {
        val configs = ShadowCompanyConfigManager.configs
        val widgets = (configs[f.uuidSpp] ?: configs[f.headUuidSpp])?.widgets.orEmpty()
        val items = widgets.mapIndexed { i, widget -> CompanyConfigCollectionItem(isTopItem = i == 0, widget = widget) }
        return PagedCollection(items, p.pageSize.toInt().takeIf { it > 0 } ?: items.size.coerceAtLeast(1))
    }

    /** The widgets read page by page, each read reported as one update: a refresh shows the first page again, each next one adds the following page. */
    private class PagedCollection(
        private val items: List<CompanyConfigCollectionItem>,
        private val pageSize: Int
    ) : Collection<CompanyConfigCollectionItem> {

        private var observer: CollectionObserver<CompanyConfigCollectionItem>? = null
        private var shown = 0

        override fun setObserver(observer: CollectionObserver<CompanyConfigCollectionItem>?) {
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

        private fun update(changes: CollectionObserver<CompanyConfigCollectionItem>.() -> Unit) {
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
