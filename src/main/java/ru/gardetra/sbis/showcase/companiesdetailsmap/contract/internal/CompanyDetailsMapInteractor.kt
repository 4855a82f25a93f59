package ru.gardetra.sbis.showcase.companiesdetailsmap.contract.internal

import io.reactivex.Observable
import io.reactivex.Single
import ru.obnera.domain.company_map.command.CompanyMapFilter
import ru.obnera.models.model.CompanyMapMarker
import ru.obnera.models.model.Coordinates

/**
 * Данные карты заведений.
 */
interface CompanyDetailsMapInteractor {

    /** Точки заведений на карте по [filter]. */
    fun loadMarkers(filter: CompanyMapFilter): Observable<List<CompanyMapMarker>>

    /** Координаты адреса [address]. */
    fun getCoordinates(address: String): Single<Coordinates>
}
