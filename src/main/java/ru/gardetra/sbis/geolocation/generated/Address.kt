package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Класс адреса.
 *
 * @property id - уникальный идентификатор.
 * @property fullAddress - адрес.
 * @property lat - широта.
 * @property lon - долгота.
 * @property geoUuid - уникальный идентификатор.
 * @property geoData - данные геоданных.
 * @property addressParts - части адреса.
 *
 * @see GeoData
 * @see AddressParts
 */
@Keep
data class Address(
    var id: Long? = null,
    var fullAddress: String = "",
    var lat: Double = 0.0,
    var lon: Double = 0.0,
    var geoUuid: UUID? = null,
    var geoData: GeoData = GeoData(),
    var addressParts: AddressParts = AddressParts()
)
