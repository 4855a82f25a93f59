/*
 * Declares access to an establishment's delivery types and to reading and saving a company's last
 * delivery address.
 */
package ru.gardetra.showcase.delivery_regions.impl.interactor

import java.util.UUID
import ru.obnera.models.model.DeliveryAddress
import ru.obnera.models.model.DeliveryType

internal interface DeliveryManagerRepository {
    fun getDeliveryTypes(establishmentUuid: UUID): List<DeliveryType>

    /**
     * deliveryType is nullable; callers pass null when no single type applies.
     */
    @Throws(InterruptedException::class)
    fun getLastAddress(companyId: UUID, deliveryType: DeliveryType?): DeliveryAddress?

    fun saveAddress(companyId: UUID, address: DeliveryAddress)
}
