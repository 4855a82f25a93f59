/*
 * Carries referral card details parameters and, given a router, navigates to the referral
 * information screen through toReferralInfo; its params type differs from the one
 * ReferralDetailsRoute uses.
 */
package ru.obnera.company_details_host.presentation.presenter

import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostRouter
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsParams

/**
 * Класс который обеспечивает перемещение к информации о реферальной акции
 */
internal class ReferralInfoRoute(
    private val params: ReferralCardDetailsParams
) : (BaseCompanyDetailsHostRouter) -> Unit {

    override fun invoke(router: BaseCompanyDetailsHostRouter) {
        router.toReferralInfo(params)
    }

}
