/*
 * Converts a list of repository delivery addresses into domain addresses. As a function object it
 * can be passed straight to Single.map, as getLastAddresses does.
 */
package ru.obnera.domain.current_order.command

import ru.evlaria.clients.common.generated.DeliveryAddress
import ru.obnera.models.model.map
import ru.gardetra.sbis.common.util.asArrayList

/**
 * Маппер из контрактного представления адреса доставки в модель
 */
internal object DeliveryAddressMapper : (ArrayList<DeliveryAddress>) -> ArrayList<ru.obnera.models.model.DeliveryAddress> {

    override fun invoke(addresses: ArrayList<DeliveryAddress>): ArrayList<ru.obnera.models.model.DeliveryAddress> {
        // Each element is converted in order with its map() extension, and an empty input gives an
        // empty ArrayList.
        return addresses.map { it.map() }.asArrayList()
    }
}
