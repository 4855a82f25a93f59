/*
 * Gives crud3's Wrapper what it needs to page through recipient collections: filter, anchor,
 * collection, observer bridge and paging calls. Filters come from the shared search query and the
 * optional folder. Collections come from the adapter's controller, and change events reach the
 * list through RecipientCollectionObserver. The collection operations pass straight through to the
 * collection they are given, so the class keeps no state between calls.
 */
package ru.gardetra.sbis.design_selection_common.controller

import java.util.ArrayList
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItemMapper
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelper
import ru.gardetra.sbis.recipients.generated.RecipientAnchor
import ru.gardetra.sbis.recipients.generated.RecipientFilter
import ru.gardetra.sbis.recipients.generated.RecipientId
import ru.gardetra.sbis.recipients.generated.RecipientViewModel
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Коллекции получателей для списка выбора (crud3): список папки [folderItem] (корня, если её нет)
 * по строке поиска [selectionFilterHelper], постранично, через контроллер [adapter].
 *
 * @property config конфигурация экрана выбора
 */
class SelectionCollectionWrapperImpl<ITEM : SelectionItem>(
    private val adapter: SelectionControllerAdapter<ITEM>,
    val config: SelectionConfig,
    private val mapper: SelectionItemMapper<RecipientViewModel, RecipientId, ITEM, SelectionItemId>,
    private val folderItem: SelectionFolderItem? = null,
    private val selectionFilterHelper: SelectionFilterHelper
) : Wrapper<Collection<RecipientViewModel>, CollectionObserver<RecipientViewModel>, RecipientFilter,
    Pagination<RecipientAnchor>, ItemWithIndex<RecipientViewModel>, RecipientViewModel> {

    /**
     * The filter is built on each call, so it reflects the search query at that moment; createMeta
     * trims it, e.g. "  Ann " becomes "Ann".
     */
    override fun createEmptyFilter(): RecipientFilter {
        val meta = selectionFilterHelper.createMeta(folderItem?.id)
        // The folder id is turned back into a recipient id through mapper; with no folderItem the
        // folder stays null, which means the root list.
        return RecipientFilter(searchString = meta.searchQuery, folder = meta.parentId?.let(mapper::getSourceId))
    }

    /**
     * The anchor is null, so paging starts from no anchor item; only the direction and the page
     * size come from the caller.
     */
    override fun createPaginationAnchor(itemsOnPage: Long, directionType: DirectionType): Pagination<RecipientAnchor> =
        Pagination(null, directionType, itemsOnPage)

    /**
     * The adapter gets its controller lazily, so the first call here also imports any preselected
     * recipients.
     */
    override fun createCollection(filter: RecipientFilter, anchor: Pagination<RecipientAnchor>): Collection<RecipientViewModel> =
        adapter.createCollection(filter, anchor)

    /**
     * Each collection gets a new bridge that forwards its events to the given callback.
     */
    override fun createCollectionObserver(
        observer: ObserverCallback<ItemWithIndex<RecipientViewModel>, RecipientViewModel>
    ): CollectionObserver<RecipientViewModel> = RecipientCollectionObserver(observer)

    override fun setObserver(observer: CollectionObserver<RecipientViewModel>, toCollection: Collection<RecipientViewModel>) {
        toCollection.setObserver(observer)
    }

    /**
     * next and prev each take the page size that the caller supplies.
     */
    override fun goNext(collection: Collection<RecipientViewModel>, itemsOnPage: Long) {
        collection.next(itemsOnPage)
    }

    override fun goPrev(collection: Collection<RecipientViewModel>, itemsOnPage: Long) {
        collection.prev(itemsOnPage)
    }

    override fun refresh(collection: Collection<RecipientViewModel>) {
        collection.refresh()
    }

    override fun dispose(collection: Collection<RecipientViewModel>) {
        collection.dispose()
    }

    /**
     * Index and item are taken out of ItemWithIndex, so the list can place each item by its
     * position.
     */
    override fun getIndex(itemWithIndex: ItemWithIndex<RecipientViewModel>): Long = itemWithIndex.index

    override fun getItem(itemWithIndex: ItemWithIndex<RecipientViewModel>): RecipientViewModel = itemWithIndex.item

    /** Передаёт изменения коллекции получателей списку [callback]. */
    private class RecipientCollectionObserver(
        private val callback: ObserverCallback<ItemWithIndex<RecipientViewModel>, RecipientViewModel>
    ) : CollectionObserver<RecipientViewModel> {
        /**
         * The start of an update batch is ignored, and only onEndUpdate is forwarded, so the
         * callback sees a batch as its changes followed by the end signal.
         */
        override fun onBeginUpdate() = Unit
        override fun onEndUpdate() = callback.onEndUpdate()
        override fun onAdd(items: ArrayList<ItemWithIndex<RecipientViewModel>>) = callback.onAdd(items)
        override fun onReplace(items: ArrayList<ItemWithIndex<RecipientViewModel>>) = callback.onReplace(items)
        override fun onRemove(index: ArrayList<Long>) = callback.onRemove(index)
        override fun onMove(pairs: ArrayList<IndexPair>) = callback.onMove(pairs)
        /**
         * Reset passes bare view models without indexes, unlike onAdd and onReplace.
         */
        override fun onReset(items: ArrayList<RecipientViewModel>) = callback.onReset(items)
        override fun onAddStub(stubType: StubType, position: ViewPosition) = callback.onAddStub(stubType, position)
        override fun onAddThrobber(position: ViewPosition) = callback.onAddThrobber(position)
        override fun onRemoveThrobber() = callback.onRemoveThrobber()
        override fun onRemoveStub() = callback.onRemoveStub()
    }
}
