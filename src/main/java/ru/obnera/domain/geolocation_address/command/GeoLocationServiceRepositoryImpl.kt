/*
 * Resolves an address string by asking the AddressFacade from its provider on each call and taking
 * the coords of the result. It returns null when no address comes back or the address has no
 * coords.
 */
package ru.obnera.domain.geolocation_address.command

import ru.gardetra.sbis.address_chooser.generated.AddressFacade
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.geolocation.generated.UserMovementFacade
import ru.gardetra.sbis.quadkey.generated.GeoPoint

internal class GeoLocationServiceRepositoryImpl(
    private val manager: DependencyProvider<AddressFacade>,
    private val userMovementFacade: DependencyProvider<UserMovementFacade>
) : GeoLocationServiceRepository {

    override fun getLatLon(address: String): GeoPoint? =
        manager.get().getAddressByString(address)?.coords
}
