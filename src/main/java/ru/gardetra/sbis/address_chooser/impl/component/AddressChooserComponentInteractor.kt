/*
 * Looks up one address, either from a geographic point or from a free-text string, and returns
 * null when nothing matches. Both calls run the facade lookup on the IO dispatcher, so callers may
 * suspend from the main thread. A found record is turned into AddressModel by the search model
 * mapper. Callers get the standard implementation through createDefault.
 */
package ru.gardetra.sbis.address_chooser.impl.component

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.generated.AddressFacade
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter.AddressChooserSearchModelMapper
import ru.gardetra.sbis.quadkey.generated.GeoPoint

/**
 * Поиск адреса по координатам или по строке.
 */
interface AddressChooserComponentInteractor {

    /** Адрес в точке [coordinate] или null, если его нет. */
    suspend fun getAddressByCoords(coordinate: AddressCoordinate): AddressModel?

    /** Адрес по строке [address] или null, если его нет. */
    suspend fun getAddressByString(address: String): AddressModel?

    companion object {
        // Each call builds a new implementation object; the implementation keeps no state of its
        // own.
        fun createDefault(): AddressChooserComponentInteractor = AddressChooserComponentInteractorImpl()
    }
}

/**
 * Реализация [AddressChooserComponentInteractor] через [AddressFacade].
 */
internal class AddressChooserComponentInteractorImpl : AddressChooserComponentInteractor {

    /**
     * Latitude goes into GeoPoint first and longitude second. A null from the facade skips the
     * mapper through ?.let and is returned as is.
     */
    override suspend fun getAddressByCoords(coordinate: AddressCoordinate): AddressModel? =
        withContext(Dispatchers.IO) {
            AddressFacade.instance()
                .getAddressByCoords(GeoPoint(coordinate.latitude, coordinate.longitude))
                ?.let(AddressChooserSearchModelMapper::toLocal)
        }

    /**
     * The string reaches the facade unchanged, with no trimming or empty check.
     */
    override suspend fun getAddressByString(address: String): AddressModel? =
        withContext(Dispatchers.IO) {
            AddressFacade.instance()
                .getAddressByString(address)
                ?.let(AddressChooserSearchModelMapper::toLocal)
        }
}
