package ru.gardetra.sabyget.chain.contract.internal

import io.reactivex.Observable
import java.util.UUID
import ru.obnera.models.model.City
import ru.obnera.models.model.Company

/**
 * Данные экрана сети заведений.
 */
interface ChainInteractor {

    /** Заведение [companyUuid], по которому открыт экран. */
    fun loadCompany(companyUuid: UUID): Observable<Company>

    /** Города, в которых есть заведения головной организации [parentCompanyId]. */
    fun loadCities(parentCompanyId: Int): Observable<List<City>>

    /** Заведения сети [parentCompanyId]; при [cityId] только этого города. */
    fun loadCompanies(parentCompanyId: Int, sppUuid: UUID?, cityId: String?): Observable<List<Company>>
}
