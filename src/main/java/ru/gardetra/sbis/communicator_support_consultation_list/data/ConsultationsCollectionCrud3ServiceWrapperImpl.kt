/*
 * Adapts the consultations core collection to the generic crud3 list. It creates an empty filter,
 * a pagination for a page size and direction, and a collection from the injected provider. It then
 * wraps the crud3 callback in `SupportConsultationsListCollectionObserver` and attaches it.
 * Paging, refresh and dispose calls go directly to the given collection. The observer receives
 * events only after `setObserver` attaches it. The wrapper keeps no collection itself, so the
 * caller holds each one and releases it through `dispose`.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.data

import ru.gardetra.sbis.consultations.generated.ConsultationCollectionProvider
import ru.gardetra.sbis.consultations.generated.ConsultationListAnchor
import ru.gardetra.sbis.consultations.generated.ConsultationListElementModel
import ru.gardetra.sbis.consultations.generated.ConsultationListFilter
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Коллекция обращений в Поддержку из [collectionProvider] для списка crud3.
 */
class ConsultationsCollectionCrud3ServiceWrapperImpl(
    private val collectionProvider: ConsultationCollectionProvider
) : ConsultationsCollectionCrud3ServiceWrapper {

    /**
     * Returns a new filter with no criteria on every call.
     */
    override fun createEmptyFilter(): ConsultationListFilter = ConsultationListFilter()

    override fun createPaginationAnchor(
        itemsOnPage: Long,
        directionType: DirectionType
    ): Pagination<ConsultationListAnchor> = Pagination(direction = directionType, pageSize = itemsOnPage)

    override fun createCollection(
        filter: ConsultationListFilter,
        anchor: Pagination<ConsultationListAnchor>
    ): Collection<ConsultationListElementModel> = collectionProvider.get(filter, anchor)

    override fun createCollectionObserver(
        observer: ObserverCallback<ItemWithIndex<ConsultationListElementModel>, ConsultationListElementModel>
    ): SupportConsultationsListCollectionObserver = SupportConsultationsListCollectionObserver(observer)

    override fun setObserver(
        observer: SupportConsultationsListCollectionObserver,
        toCollection: Collection<ConsultationListElementModel>
    ) {
        toCollection.setObserver(observer)
    }

    override fun goNext(collection: Collection<ConsultationListElementModel>, itemsOnPage: Long) {
        // `itemsOnPage` is the count of items the collection loads in that direction.
        collection.next(itemsOnPage)
    }

    override fun goPrev(collection: Collection<ConsultationListElementModel>, itemsOnPage: Long) {
        collection.prev(itemsOnPage)
    }

    override fun refresh(collection: Collection<ConsultationListElementModel>) {
        collection.refresh()
    }

    override fun dispose(collection: Collection<ConsultationListElementModel>) {
        collection.dispose()
    }

    /**
     * Lets crud3 unpack the element wrapper without knowing the `ItemWithIndex` type.
     */
    override fun getIndex(itemWithIndex: ItemWithIndex<ConsultationListElementModel>): Long = itemWithIndex.index

    override fun getItem(itemWithIndex: ItemWithIndex<ConsultationListElementModel>): ConsultationListElementModel =
        itemWithIndex.item
}
