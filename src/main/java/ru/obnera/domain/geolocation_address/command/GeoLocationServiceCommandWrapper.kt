package ru.obnera.domain.geolocation_address.command

import io.reactivex.Single
import ru.obnera.models.model.Coordinates

/**
 * Обёртка команд геолокации адресов.
 */
interface GeoLocationServiceCommandWrapper {

    /** Координаты адреса [address]. */
    fun getLatLon(address: String): Single<Coordinates>
}
