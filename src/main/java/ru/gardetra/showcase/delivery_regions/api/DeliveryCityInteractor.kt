package ru.gardetra.showcase.delivery_regions.api

import io.reactivex.Observable

import ru.obnera.models.model.Company
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.sale_point_info.NomenclatureInfo

/**
 * Both streams are keyed by a Company. Company changes are also narrowed by the nomenclature list
 * and the order flow type.
 */
interface DeliveryCityInteractor {

    /**
     * Наблюдает за изменением текущего города.
     */
    fun observeCurrentCity(company: Company): Observable<CityChooserState>

    /**
     * Возвращает информацию о компаниях/хранилищах/способах доставки по заданной компании для активного города.
     */
    fun observeCompanyChanged(
        company: Company,
        nomList: List<NomenclatureInfo>,
        type: OrderFlowType
    ): Observable<CompanyChooserState>
}
