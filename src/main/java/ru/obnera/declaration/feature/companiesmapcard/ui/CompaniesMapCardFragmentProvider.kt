package ru.obnera.declaration.feature.companiesmapcard.ui

import androidx.fragment.app.Fragment
import ru.obnera.models.model.CompanyCardAction
import ru.obnera.models.model.ReservationStage
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи панели карточек заведений на карте.
 */
interface CompaniesMapCardFragmentProvider : Feature {

    /**
     * Фрагмент панели карточек с действием [onCompanyClickAction] по нажатию на карточку, или null.
     */
    fun getCompaniesMapCardFragment(
        onCompanyClickAction: CompanyCardAction,
        reservationStage: ReservationStage,
        withDeliveryRoute: Boolean
    ): Fragment?
}
