/*
 * Converts one address list record into the AddressModel that the panel returns, copying fields
 * one to one.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter

import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.generated.HAddressViewModel

/**
 * Преобразует запись списка адресов в [AddressModel].
 */
internal object AddressChooserSearchModelMapper {

    /**
     * name is also used as searchString, and fullAddress is also used as address, so each of these
     * pairs holds the same text. The record's lat and lon become the latitude and longitude of
     * AddressCoordinate, in that order.
     */
    fun toLocal(model: HAddressViewModel): AddressModel = AddressModel(
        id = model.id,
        name = model.name,
        fullAddress = model.fullAddress,
        locality = model.locality,
        coords = AddressCoordinate(model.coords.lat, model.coords.lon),
        searchString = model.name,
        address = model.fullAddress
    )
}
