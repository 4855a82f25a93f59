/*
 * Keeps the referral details parameters and, when invoked with a router, moves to the referral
 * details screen by calling toReferralDetails with them.
 */
package ru.obnera.company_details_host.presentation.presenter

import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostRouter
import ru.obnera.declaration.feature.referral_details.ReferralDetailsParams

/**
 * Класс который обеспечивает перемещение к описанию реферальной акции.
 */
internal class ReferralDetailsRoute(private val params: ReferralDetailsParams) : (BaseCompanyDetailsHostRouter) -> Unit {

    override fun invoke(router: BaseCompanyDetailsHostRouter) {
        router.toReferralDetails(params)
    }
}
