/*
 * Gives the screen its data by delegating to two command wrappers: map markers come from the
 * company map wrapper, and address coordinates come from the geolocation wrapper. Neither method
 * adds threading or error handling, so callers receive the wrappers' streams as they are.
 */
package ru.gardetra.sbis.showcase.companiesdetailsmap.domain.interactor

import io.reactivex.Observable
import io.reactivex.Single
import ru.obnera.domain.company_map.command.CompanyMapCommandWrapper
import ru.obnera.domain.company_map.command.CompanyMapFilter
import ru.obnera.domain.geolocation_address.command.GeoLocationServiceCommandWrapper
import ru.obnera.models.model.CompanyMapMarker
import ru.obnera.models.model.Coordinates
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.internal.CompanyDetailsMapInteractor

/**
 * Точки карты из команд карты компаний, координаты адресов из команд геолокации.
 */
internal class CompanyDetailsMapInteractorImpl(
    private val companyMapWrapper: CompanyMapCommandWrapper,
    private val geoLocationWrapper: GeoLocationServiceCommandWrapper
) : CompanyDetailsMapInteractor {

    /**
     * Each emitted result is reduced to its dataList. The first argument to loadMapList is always
     * false here.
     */
    override fun loadMarkers(filter: CompanyMapFilter): Observable<List<CompanyMapMarker>> =
        companyMapWrapper.loadMapList(false, filter).map { it.dataList }

    override fun getCoordinates(address: String): Single<Coordinates> =
        geoLocationWrapper.getLatLon(address)
}
