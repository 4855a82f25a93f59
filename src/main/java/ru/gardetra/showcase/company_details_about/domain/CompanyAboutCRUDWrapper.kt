/*
 * Adapts the generated company config collection to the generic CRUD list Wrapper, so the list
 * code can create, page, refresh and dispose it without knowing the generated types. A caller gets
 * a filter from createEmptyFilter and a page anchor from createPaginationAnchor, then passes both
 * to createCollection. It attaches an observer made by createCollectionObserver through
 * setObserver, and later paging calls goNext and goPrev on that same collection. Items arrive as
 * generated records and leave as mapped CompanyConfigCollectionItem values paired with their
 * index.
 */
package ru.gardetra.showcase.company_details_about.domain

import kotlin.Lazy
import kotlin.collections.IndexedValue
import ru.evlaria.clients.common.generated.CollectionObserverOfCompanyConfigCollectionItem
import ru.evlaria.clients.common.generated.CompanyConfigCollectionAnchor
import ru.evlaria.clients.common.generated.CompanyConfigCollectionFilter
import ru.evlaria.clients.common.generated.CompanyConfigCollectionItemId
import ru.evlaria.clients.common.generated.CompanyConfigCollectionProvider
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.WidgetControllerEvents
import ru.evlaria.clients.common.generated.CompanyConfigCollectionItem as GeneratedCompanyConfigCollectionItem

/**
 * The provider is Lazy, so it is resolved only when createCollection first reads its value, not
 * when the wrapper is built.
 */
class CompanyAboutCRUDWrapper(
    private val collectionProvider: Lazy<CompanyConfigCollectionProvider>,
    private val mapper: (GeneratedCompanyConfigCollectionItem) -> CompanyConfigCollectionItem,
    private val indexedMapper: (ItemWithIndex<GeneratedCompanyConfigCollectionItem>) -> IndexedValue<CompanyConfigCollectionItem>,
    private val filter: CompanyCollectionFilter,
    private val widgetEvents: WidgetControllerEvents,
) : Wrapper<
        Collection<GeneratedCompanyConfigCollectionItem>,
        CollectionObserverOfCompanyConfigCollectionItem,
        CompanyCollectionFilter,
        Pagination<CompanyConfigCollectionAnchor>,
        IndexedValue<CompanyConfigCollectionItem>,
        CompanyConfigCollectionItem
        > {

    override fun getItem(itemWithIndex: IndexedValue<CompanyConfigCollectionItem>): CompanyConfigCollectionItem {
        return itemWithIndex.value
    }

    override fun getIndex(itemWithIndex: IndexedValue<CompanyConfigCollectionItem>): Long {
        // Widens the Int position held by IndexedValue to the Long index the framework expects;
        // the number itself is unchanged, e.g. 3 becomes 3L.
        return itemWithIndex.index.toLong()
    }

    // Every call returns the same filter instance given to the constructor rather than a new one,
    // so anything changed on it is seen by every later collection.
    override fun createEmptyFilter(): CompanyCollectionFilter = filter

    override fun createPaginationAnchor(
        itemsOnPage: Long,
        directionType: DirectionType
    ): Pagination<CompanyConfigCollectionAnchor> {
        // The anchor starts as null, so paging begins from the edge that directionType selects;
        // createCollection may fill in an item anchor afterwards.
        return Pagination(null, directionType, itemsOnPage)
    }

    override fun createCollection(
        filter: CompanyCollectionFilter,
        anchor: Pagination<CompanyConfigCollectionAnchor>,
    ): Collection<GeneratedCompanyConfigCollectionItem> {
        // The built query must be a CompanyConfigCollectionFilter, otherwise the cast throws
        // before any collection is requested.
        val filterError = filter.queryBuilder().build() as CompanyConfigCollectionFilter
        val menuFilter = filter.menuFilter
        if (menuFilter != null) {
            // When the menu filter carries an anchorId, the passed Pagination object itself is
            // changed to point at that menu item and to load in both directions, so the page opens
            // around the chosen entry; with no menuFilter or no anchorId the anchor goes on as
            // given.
            menuFilter.anchorId?.let {
                anchor.anchor = CompanyConfigCollectionAnchor(CompanyConfigCollectionItemId().apply {
                    fieldChipsMenuItemId = it
                })
                anchor.direction = DirectionType.BOTHWAY
            }
        }
        // This is where the lazy provider is first created, and each call asks it for a new
        // collection.
        return collectionProvider.value.get(filterError, anchor)
    }

    override fun createCollectionObserver(observer: ObserverCallback<IndexedValue<CompanyConfigCollectionItem>, CompanyConfigCollectionItem>): CollectionObserverOfCompanyConfigCollectionItem {
        return CompanyAboutCollectionObserver(observer, mapper, indexedMapper, widgetEvents)
    }

    override fun setObserver(
        observer: CollectionObserverOfCompanyConfigCollectionItem,
        toCollection: Collection<GeneratedCompanyConfigCollectionItem>,
    ) {
        toCollection.setObserver(observer)
    }

    override fun dispose(collection: Collection<GeneratedCompanyConfigCollectionItem>) {
        collection.dispose()
    }

    override fun goNext(collection: Collection<GeneratedCompanyConfigCollectionItem>, count: Long) {
        collection.next(count)
    }

    override fun goPrev(collection: Collection<GeneratedCompanyConfigCollectionItem>, count: Long) {
        collection.prev(count)
    }

    override fun refresh(collection: Collection<GeneratedCompanyConfigCollectionItem>) {
        collection.refresh()
    }

    override fun cancel(item: CollectionObserverOfCompanyConfigCollectionItem) {
        super.cancel(item)
    }

    override fun isZeroPage(items: List<CompanyConfigCollectionItem>): Boolean {
        val topItem = items.firstOrNull()
        // An empty list gives false, as does a first item whose isTopItem is false; only the first
        // item is checked.
        return topItem?.isTopItem ?: false
    }
}
