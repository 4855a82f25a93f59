package ru.gardetra.sbis.showcase.companiesdetailsmap

import androidx.fragment.app.Fragment
import ru.obnera.models.model.CompanyCardAction
import ru.obnera.models.model.ReservationStage
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.CompanyDetailsMapDependency

/**
 * Зависимости карты заведений через провайдеры, полученные плагином.
 */
internal class CompaniesDetailsMapCallback : CompanyDetailsMapDependency {

    // The optional provider is read on every call, so one supplied later is still used.
    override fun getCompaniesMapCardFragment(
        onCompanyClickAction: CompanyCardAction,
        reservationStage: ReservationStage,
        withDeliveryRoute: Boolean
    ): Fragment? = CompaniesDetailsMapPlugin.companiesMapCardFragmentProvider?.get()
        ?.getCompaniesMapCardFragment(onCompanyClickAction, reservationStage, withDeliveryRoute)
}
