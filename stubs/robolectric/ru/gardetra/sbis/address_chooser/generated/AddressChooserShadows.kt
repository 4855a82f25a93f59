// Stand-ins for the native core's address classifier (HierarhyAddressChooserCollectionStorageProvider, the address
// search panel's list) and the cloud's geocoder behind it, which can't be had here. The places that the geocoder knows
// are the cloud's (ru.evlaria.clients.common.generated.OrderCloud.places: each address, "City, street, house", with its
// coordinates), put there only by a test's own call; the list shows those whose address holds every word of the
// search text, sorted by address (none without a search text), each with its locality (the address's city) and point.
package ru.gardetra.sbis.address_chooser.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.evlaria.clients.common.generated.Coordinates
import ru.evlaria.clients.common.generated.OrderCloud
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.quadkey.generated.GeoPoint
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.DirectionStatus
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.HierarchyPagination
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/** What the cloud's geocoder answers: its known places as the classifier's address rows. */
internal object Geocoder {

    fun address(address: String, point: Coordinates) = HAddressViewModel(
        id = address, nodeType = false, fullAddress = address, type = AddressType.ADDRESS, label = address, name = address,
        locality = address.substringBefore(","), coords = GeoPoint(point.latitude, point.longitude)
    )

    /** The known places whose address holds every word of [search], sorted by address. */
    fun search(search: String?): List<HAddressViewModel> {
        val words = search.orEmpty().lowercase().split(' ', ',').filter { it.isNotBlank() }
        if (words.isEmpty()) return emptyList()
        return OrderCloud.places.filterKeys { address -> words.all { it in address.lowercase() } }
            .toSortedMap().map { (address, point) -> address(address, point) }
    }
}

@Implements(HierarhyAddressChooserCollectionStorageProvider::class)
class ShadowHierarhyAddressChooserCollectionStorageProvider {

    companion object {
        private val provider: HierarhyAddressChooserCollectionStorageProvider by lazy { HierarhyAddressChooserCollectionStorageProvider.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): HierarhyAddressChooserCollectionStorageProvider = provider
    }
}

@Implements(HierarhyAddressChooserCollectionStorageProvider.CppProxy::class)
class ShadowHierarhyAddressChooserCollectionStorageProviderProxy {

    /** The addresses found by the filter's search text. */
    @Implementation
    protected fun native_get(
        _nativeRef: Long,
        f: HAddressFilter,
        p: HierarchyPagination<ParcelableTuple2<String, Boolean>, HAddressAnchor>
    ): CollectionStorage<HAddressViewModel, ParcelableTuple2<String, Boolean>, HAddressFilter> = AddressesStorage(f)
}

private typealias AddressId = ParcelableTuple2<String, Boolean>

/** The found addresses in one flat list, found again on each refresh and each change of the filter. */
private class AddressesStorage(private var filter: HAddressFilter) : CollectionStorage<HAddressViewModel, AddressId, HAddressFilter> {

    private val collections = mutableListOf<Found>()

    private inner class Found : HierarchyCollection<HAddressViewModel, AddressId> {
        private var observer: HierarchyCollectionObserver<HAddressViewModel, AddressId>? = null

        override fun setObserver(observer: HierarchyCollectionObserver<HAddressViewModel, AddressId>?) {
            this.observer = observer
        }

        override fun connect(observer: HierarchyCollectionObserver<HAddressViewModel, AddressId>?) = setObserver(observer)

        override fun disconnect() = setObserver(null)

        override fun refresh() {
            val found = Geocoder.search(filter.search).map { Decorated(origin = it) }
            val observer = observer ?: return
            observer.onBeginUpdate()
            observer.onReset(ArrayList(found))
            if (found.isEmpty()) observer.onAddStub(StubType.NO_DATA_STUB, ViewPosition.IN_PLACE, null) else observer.onRemoveStub()
            observer.onEndUpdate(DirectionStatus())
        }

        override fun dispose() = setObserver(null)

        override fun next(anchorIndex: Long) = Unit
        override fun prev(anchorIndex: Long) = Unit
        override fun mark(pos: Long) = Unit
        override fun expand(pos: Long) = Unit
        override fun collapse(pos: Long) = Unit
        override fun changeRoot(ident: AddressId?) = Unit
        override fun select(pos: Long, direction: DirectionType?) = Unit
        override fun selectAll() = Unit
        override fun resetSelection() = Unit
        override fun invertSelection() = Unit
        override fun getSelection(): SelectionData<AddressId> = SelectionData()
    }

    private fun open(): HierarchyCollection<HAddressViewModel, AddressId> = Found().also { collections += it }

    override fun get() = open()
    override fun getWithSettings(params: Settings<AddressId, SelectionData<AddressId>>) = open()
    override fun prev() = open()
    override fun next(view: AddressId, folder: AddressId?) = open()
    override fun prev(folderId: AddressId?) = open()
    override fun createPrev(folderId: AddressId?) = open()
    override fun commitPrev() = Unit
    override fun rollbackPrev() = Unit
    override fun move(path: PathModel<AddressId, HashMap<String, String>>) = open()
    override fun showMarked() = open()

    override fun changeFilter(filter: HAddressFilter): HierarchyCollection<HAddressViewModel, AddressId> {
        this.filter = filter
        return open()
    }

    override fun dispose() = collections.forEach { it.dispose() }
}
