/*
 * Wraps the repository's nullable address lookup in a Single of Coordinates. The lookup runs
 * lazily on subscription, on BaseInteractor's background schedulers. A null result makes the Maybe
 * complete empty, which toSingle then turns into an error.
 */
package ru.obnera.domain.geolocation_address.command

import io.reactivex.Maybe
import io.reactivex.Single
import ru.obnera.models.model.Coordinates
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

internal class GeoLocationServiceCommandWrapperImpl(
    private val repository: GeoLocationServiceRepository
) : BaseInteractor(), GeoLocationServiceCommandWrapper {

    /** Адрес не найден - ошибка NoSuchElementException. */
    override fun getLatLon(address: String): Single<Coordinates> =
        Maybe.fromCallable { repository.getLatLon(address) }
            .map { Coordinates(it.lat, it.lon) }
            .toSingle()
            .compose(getSingleBackgroundSchedulers())
}
