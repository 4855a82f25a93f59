/*
 * Provides a city interactor that does nothing: company changes never emit, and the current city
 * is always reported as none.
 */
package ru.gardetra.showcase.delivery_regions.impl.interactor

import io.reactivex.Observable
import ru.obnera.models.model.Company
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.sale_point_info.NomenclatureInfo
import ru.gardetra.showcase.delivery_regions.api.CityChooserState
import ru.gardetra.showcase.delivery_regions.api.CompanyChooserState
import ru.gardetra.showcase.delivery_regions.api.DeliveryCityInteractor

internal class LegacyDeliveryCityInteractorImpl : DeliveryCityInteractor {

    /**
     * never() neither emits nor completes, so subscribers wait without receiving any state.
     */
    override fun observeCompanyChanged(
        company: Company,
        nomList: List<NomenclatureInfo>,
        type: OrderFlowType
    ): Observable<CompanyChooserState> = Observable.never()

    /**
     * Emits the None state once and then completes.
     */
    override fun observeCurrentCity(company: Company): Observable<CityChooserState> =
        Observable.just(CityChooserState.None)
}
