/*
 * Fills the generic list Wrapper contract for the device list. Collections come from the injected
 * provider, built from a filter and a pagination anchor. Refresh, paging, observer attachment and
 * disposal are then forwarded to that collection. The wrapper keeps no state beyond the provider,
 * so one instance can serve several collections.
 */
package ru.gardetra.sbis.login.auth_security_list.data.list

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.userdevices.generated.DeviceAnchor
import ru.gardetra.sbis.userdevices.generated.DeviceElement
import ru.gardetra.sbis.userdevices.generated.DeviceFilter
import ru.gardetra.sbis.userdevices.generated.UserDevicesCollectionProvider

class Crud3SecurityListWrapper(private val collectionProvider: UserDevicesCollectionProvider) :
    Wrapper<Collection<DeviceElement>, Crud3CollectionObserver, DeviceFilter, Pagination<DeviceAnchor>, ItemWithIndex<DeviceElement>, DeviceElement> {
    override fun refresh(collection: Collection<DeviceElement>) = collection.refresh()

    /**
     * Index and item are read directly from the pair, so generic list code can split each event
     * entry into its position and its element.
     */
    override fun getIndex(itemWithIndex: ItemWithIndex<DeviceElement>): Long = itemWithIndex.index

    override fun getItem(itemWithIndex: ItemWithIndex<DeviceElement>): DeviceElement = itemWithIndex.item

    override fun createCollection(filter: DeviceFilter, pagination: Pagination<DeviceAnchor>): Collection<DeviceElement> =
        collectionProvider.get(filter, pagination)

    override fun createEmptyFilter(): DeviceFilter = DeviceFilter(0L)

    /**
     * The anchor item is null, so a new collection is described only by direction and
     * pageCapacity.
     */
    override fun createPaginationAnchor(pageCapacity: Long, direction: DirectionType): Pagination<DeviceAnchor> =
        Pagination(null, direction, pageCapacity)

    override fun dispose(collection: Collection<DeviceElement>) = collection.dispose()

    override fun setObserver(observer: Crud3CollectionObserver, collection: Collection<DeviceElement>) =
        collection.setObserver(observer)

    /**
     * A new observer is created for each callback. setObserver must then attach it to a collection
     * before any events arrive.
     */
    override fun createCollectionObserver(observer: ObserverCallback<ItemWithIndex<DeviceElement>, DeviceElement>): Crud3CollectionObserver =
        Crud3CollectionObserver(observer)

    /**
     * Paging in either direction is left to the collection, with the offset passed through
     * unchanged.
     */
    override fun goNext(collection: Collection<DeviceElement>, offset: Long) = collection.next(offset)

    override fun goPrev(collection: Collection<DeviceElement>, offset: Long) = collection.prev(offset)
}
