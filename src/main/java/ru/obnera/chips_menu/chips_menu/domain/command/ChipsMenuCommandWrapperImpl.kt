/*
 * Tells the generic crud3 Wrapper how to build, page, observe, refresh and dispose the chips menu
 * collection. createCollection turns the filter into the generated IDL filter and fetches the
 * collection through chipsMenuCP. createCollectionObserver wraps the consumer callback and keeps
 * only a weak reference to the newest observer. Both createCollection and dispose first set that
 * observer's callback to null, so an older collection can no longer push items to the consumer.
 */
package ru.obnera.chips_menu.chips_menu.domain.command

import io.reactivex.subjects.Subject
import java.lang.ref.WeakReference
import ru.evlaria.clients.common.generated.ChipsMenuAnchor
import ru.evlaria.clients.common.generated.ChipsMenuCP
import ru.evlaria.clients.common.generated.ChipsMenuItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Реализация врапера для [ChipsMenuItem].
 *
 * @param chipsMenuCP CP для доступа к методу "get" IDL-интерфейса.
 * @param filter модель фильтрации
 * @param mapper маппер для преобразования [ChipsMenuItem] в [ChipsMenuDataItem]
 * @param indexedMapper маппер для преобразования [ItemWithIndex] в [IndexedValue]
 * @param events трансляция событий по состоянию обновления коллекции
 */
class ChipsMenuCommandWrapperImpl(
    private val chipsMenuCP: DependencyProvider<ChipsMenuCP>,
    private val filter: ChipsMenuFilter,
    private val mapper: (item: ChipsMenuItem) -> ChipsMenuDataItem<Any>,
    private val indexedMapper: (ItemWithIndex<ChipsMenuItem>) -> IndexedValue<ChipsMenuDataItem<Any>>,
    private val events: Subject<EventType>? = null,
    private val withThrobber: Boolean = true
) : Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Any>>, ChipsMenuDataItem<Any>> {
    /**
     * Слабая ссылка на последний созданный обсервер коллекции.
     */
    private var observerReference: WeakReference<ChipsMenuCollectionObserver>? = null

    override fun getItem(itemWithIndex: IndexedValue<ChipsMenuDataItem<Any>>): ChipsMenuDataItem<Any> = itemWithIndex.value

    /**
     * The Int index of IndexedValue is widened to Long, because the Wrapper contract expects Long.
     */
    override fun getIndex(itemWithIndex: IndexedValue<ChipsMenuDataItem<Any>>): Long = itemWithIndex.index.toLong()

    /**
     * The filter passed to the constructor is returned as is, so an "empty" filter still carries
     * its preset values.
     */
    override fun createEmptyFilter(): ChipsMenuFilter = filter

    override fun createPaginationAnchor(
        itemsOnPage: Long,
        directionType: DirectionType
    ): Pagination<ChipsMenuAnchor> {
        // The anchor item starts out null; createCollection may replace it with an anchor from the
        // filter.
        return Pagination(null, directionType, itemsOnPage)
    }

    override fun createCollection(
        filter: ChipsMenuFilter,
        anchor: Pagination<ChipsMenuAnchor>,
    ): Collection<ChipsMenuItem> {
        // Detaches the previous observer before a new collection replaces it, so stale events are
        // dropped.
        observerReference?.get()?.callback = null
        // The cast requires queryBuilder to produce the generated ChipsMenuFilter; any other type
        // throws ClassCastException.
        val idlFilter = filter.queryBuilder().build() as ru.evlaria.clients.common.generated.ChipsMenuFilter
        // When the filter names an anchorId, the given pagination object is changed in place: it
        // is anchored on that item and loads in both directions.
        filter.anchorId?.apply {
            anchor.anchor = ChipsMenuAnchor(this)
            anchor.direction = DirectionType.BOTHWAY
        }
        return chipsMenuCP.get().get(idlFilter, anchor)
    }

    override fun createCollectionObserver(
        observer: ObserverCallback<IndexedValue<ChipsMenuDataItem<Any>>, ChipsMenuDataItem<Any>>
    ): ChipsMenuCollectionObserver {
        return ChipsMenuCollectionObserver(observer, mapper, indexedMapper, events, withThrobber).also {
            // A weak reference keeps the wrapper from holding the observer alive after the
            // collection releases it.
            observerReference = WeakReference(it)
        }
    }

    override fun isZeroPage(items: List<ChipsMenuDataItem<Any>>): Boolean {
        val firstItem = items.firstOrNull()
        // An empty list, or a first item without isTopItem, counts as not being the zero page.
        return firstItem?.isTopItem ?: false
    }

    override fun goNext(collection: Collection<ChipsMenuItem>, pageSize: Long) {
        collection.next(pageSize)
    }

    override fun goPrev(collection: Collection<ChipsMenuItem>, pageSize: Long) {
        collection.prev(pageSize)
    }

    override fun setObserver(
        observer: ChipsMenuCollectionObserver,
        toCollection: Collection<ChipsMenuItem>
    ) {
        toCollection.setObserver(observer)
    }

    override fun dispose(collection: Collection<ChipsMenuItem>) {
        // The callback is cleared first, so events raised while the collection is being disposed
        // never reach the consumer.
        observerReference?.get()?.callback = null
        collection.dispose()
    }

    override fun cancel(observer: ChipsMenuCollectionObserver) {
        super.cancel(observer)
    }

    override fun refresh(collection: Collection<ChipsMenuItem>) {
        collection.refresh()
    }
}
