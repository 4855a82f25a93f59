package ru.gardetra.brands.company_chain_chooser.contract.internal

import io.reactivex.Observable
import java.util.UUID
import ru.obnera.models.model.City
import ru.obnera.models.model.Company
import ru.obnera.models.model.CompanyListFilter
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Данные панели выбора заведения сети.
 */
interface CompanyChainChooserInteractor {

    /** Заведения сети по фильтру [filter]. */
    fun loadChainList(filter: CompanyListFilter): Observable<ArrayList<BaseItem<Company>>>

    /** Город [cityId] сети [parentCompanyId]. */
    fun readCity(cityId: String, parentCompanyId: Int?, sppUuid: UUID?): Observable<City>
}
