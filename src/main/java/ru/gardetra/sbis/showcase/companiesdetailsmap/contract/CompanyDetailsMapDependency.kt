package ru.gardetra.sbis.showcase.companiesdetailsmap.contract

import androidx.fragment.app.Fragment
import ru.obnera.models.model.CompanyCardAction
import ru.obnera.models.model.ReservationStage

/**
 * Зависимости карты заведений от других фич.
 */
interface CompanyDetailsMapDependency {

    /**
     * Панель карточек заведений, null если фича панели не подключена.
     */
    fun getCompaniesMapCardFragment(
        onCompanyClickAction: CompanyCardAction,
        reservationStage: ReservationStage,
        withDeliveryRoute: Boolean
    ): Fragment?
}
