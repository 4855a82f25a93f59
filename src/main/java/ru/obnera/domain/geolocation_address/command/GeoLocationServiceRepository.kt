package ru.obnera.domain.geolocation_address.command

import ru.gardetra.sbis.quadkey.generated.GeoPoint

/**
 * Репозиторий геолокации адресов.
 */
internal interface GeoLocationServiceRepository {

    /** Координаты адреса [address]; null - адрес не найден. */
    fun getLatLon(address: String): GeoPoint?
}
