/*
 * Adapts the quick reply service collection to the crud3 Wrapper. The filter comes from the shared
 * filter holder. Pagination is built with no anchor. Collections come from the provider. An
 * observer adapter forwards the service callbacks, and paging, refresh and dispose are delegated
 * to the collection itself. The crud3 code drives these methods. This class keeps no state beyond
 * its two dependencies.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.consultations.generated.CollectionObserverOfQuickReplyViewModel
import ru.gardetra.sbis.consultations.generated.QuickReplyAnchor
import ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider
import ru.gardetra.sbis.consultations.generated.QuickReplyFilter
import ru.gardetra.sbis.consultations.generated.QuickReplyViewModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Обертка для коллекции быстрых ответов.
 */
internal interface QuickReplyCollectionWrapper :
    Wrapper<Collection<QuickReplyViewModel>, CollectionObserverOfQuickReplyViewModel,
            QuickReplyFilter, Pagination<QuickReplyAnchor>, ItemWithIndex<QuickReplyViewModel>,
            QuickReplyViewModel>

/**
 * Коллекция быстрых ответов сервиса [provider] по фильтру из [filterHolder].
 */
internal class QuickReplyCollectionWrapperImpl(
    private val provider: DependencyProvider<QuickReplyCollectionProvider>,
    private val filterHolder: QuickReplyFilterHolder
) : QuickReplyCollectionWrapper {

    /**
     * Returns the holder's current filter object, not a fresh one. A filter set on the holder
     * applies to the next collection created.
     */
    override fun createEmptyFilter(): QuickReplyFilter = filterHolder.filter

    /**
     * The anchor is always null, so each page starts from the edge given by directionType.
     * Example: 30 items in direction D gives Pagination(null, D, 30).
     */
    override fun createPaginationAnchor(itemsOnPage: Long, directionType: DirectionType): Pagination<QuickReplyAnchor> =
        Pagination(null, directionType, itemsOnPage)

    /**
     * provider.get() is called on every collection creation.
     */
    override fun createCollection(filter: QuickReplyFilter, anchor: Pagination<QuickReplyAnchor>): Collection<QuickReplyViewModel> =
        provider.get().get(filter, anchor)

    /**
     * Every callback except onBeginUpdate is forwarded to the crud3 observer. Begin-update events
     * are dropped.
     */
    override fun createCollectionObserver(
        observer: ObserverCallback<ItemWithIndex<QuickReplyViewModel>, QuickReplyViewModel>
    ): CollectionObserverOfQuickReplyViewModel = object : CollectionObserverOfQuickReplyViewModel {
        override fun onBeginUpdate() = Unit
        override fun onEndUpdate() = observer.onEndUpdate()
        override fun onAdd(items: ArrayList<ItemWithIndex<QuickReplyViewModel>>) = observer.onAdd(items)
        override fun onReplace(items: ArrayList<ItemWithIndex<QuickReplyViewModel>>) = observer.onReplace(items)
        override fun onRemove(index: ArrayList<Long>) = observer.onRemove(index)
        override fun onMove(pairs: ArrayList<IndexPair>) = observer.onMove(pairs)
        override fun onReset(items: ArrayList<QuickReplyViewModel>) = observer.onReset(items)
        override fun onAddStub(stubType: StubType, position: ViewPosition) = observer.onAddStub(stubType, position)
        override fun onAddThrobber(position: ViewPosition) = observer.onAddThrobber(position)
        override fun onRemoveThrobber() = observer.onRemoveThrobber()
        override fun onRemoveStub() = observer.onRemoveStub()
    }

    /**
     * The adapter built above is attached to the given collection, which then reports its changes
     * through it.
     */
    override fun setObserver(observer: CollectionObserverOfQuickReplyViewModel, toCollection: Collection<QuickReplyViewModel>) =
        toCollection.setObserver(observer)

    /**
     * Asks the collection for itemsOnPage more items after the current ones. goPrev does the same
     * before them.
     */
    override fun goNext(collection: Collection<QuickReplyViewModel>, itemsOnPage: Long) = collection.next(itemsOnPage)

    override fun goPrev(collection: Collection<QuickReplyViewModel>, itemsOnPage: Long) = collection.prev(itemsOnPage)

    override fun refresh(collection: Collection<QuickReplyViewModel>) = collection.refresh()

    override fun dispose(collection: Collection<QuickReplyViewModel>) = collection.dispose()

    /**
     * Index and item are read straight from the service's ItemWithIndex pair.
     */
    override fun getIndex(itemWithIndex: ItemWithIndex<QuickReplyViewModel>): Long = itemWithIndex.index

    override fun getItem(itemWithIndex: ItemWithIndex<QuickReplyViewModel>): QuickReplyViewModel = itemWithIndex.item
}
