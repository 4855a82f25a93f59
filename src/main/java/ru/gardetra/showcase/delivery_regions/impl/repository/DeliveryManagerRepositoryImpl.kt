/*
 * Connects the delivery-regions interactor to a DeliveryManager for each company, and converts
 * between their generated types and the showcase models. Managers are created on first use and
 * cached by company UUID, so later calls for the same company reuse one instance. getLastAddress
 * takes the first stored address that matches the requested delivery type. For a pickup point with
 * coordinates, it blocks the calling thread on a coroutine lookup that replaces the address text
 * and name.
 */
package ru.gardetra.showcase.delivery_regions.impl.repository

import java.util.UUID

import kotlinx.coroutines.runBlocking

import ru.evlaria.clients.common.generated.DeliveryManager
import ru.obnera.models.model.DeliveryAddress
import ru.obnera.models.model.DeliveryType
import ru.obnera.models.model.map
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.impl.component.AddressChooserComponentInteractor
import ru.gardetra.showcase.delivery_regions.impl.interactor.DeliveryManagerRepository

internal class DeliveryManagerRepositoryImpl(private val addressChooserComponentInteractor: AddressChooserComponentInteractor) :
    DeliveryManagerRepository {

    /**
     * Holds one entry for each distinct company UUID and is never cleared here.
     */
    private val deliveryManager = hashMapOf<UUID, DeliveryManager>()

    /**
     * Returns the cached manager, or creates one with DeliveryManager.instance and stores it.
     */
    private fun requireManager(companyUuid: UUID) =
        deliveryManager.getOrPut(companyUuid) { DeliveryManager.instance(companyUuid) }

    override fun getDeliveryTypes(establishmentUuid: UUID): List<DeliveryType> {
        val deliveryTypes = requireManager(establishmentUuid).getDeliveryTypes()
        return deliveryTypes.map { it.map() }
    }

    override fun getLastAddress(companyId: UUID, deliveryType: DeliveryType?): DeliveryAddress? {
        val manager = requireManager(companyId)
        // The list order decides the winner: with [courier A, pickup B], SELF_PICKED gives B,
        // while null gives A.
        val digester = manager.getLastAddresses().firstOrNull {
            when (deliveryType) {
                null -> true
                DeliveryType.SELF_PICKED -> it.isPickup
                DeliveryType.COURIER -> !it.isPickup
            }
        }
        // Null when no stored address matched, and then it is returned as is.
        val lastAddress = digester?.map()
        // For pickup points the address text and name are resolved from the coordinates
        return if (lastAddress != null && lastAddress.isPickup) {
            val coordinates = lastAddress.coordinates
            if (coordinates != null) {
                // runBlocking holds the caller until the coordinate lookup finishes.
                val model = runBlocking {
                    addressChooserComponentInteractor.getAddressByCoords(
                        coordinate = AddressCoordinate(
                            latitude = coordinates.latitude,
                            longitude = coordinates.longitude
                        )
                    )
                }
                // A null lookup result keeps the stored address unchanged.
                return model?.let {
                    lastAddress.copy(
                        address = model.fullAddress,
                        name = model.name
                    )
                } ?: lastAddress
            } else lastAddress
        } else lastAddress
    }

    override fun saveAddress(companyId: UUID, address: DeliveryAddress) {
        requireManager(companyId).saveAddress(address.map())
    }
}
