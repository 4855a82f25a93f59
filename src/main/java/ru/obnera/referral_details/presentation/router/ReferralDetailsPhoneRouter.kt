/*
 * Opens screens of the referral details flow by adding fragments, via addFragmentWithBackStack, to
 * the child fragment manager of the host fragment, inside the container with containerId. The
 * friends screen is built here from the bonus level info, while the share screen comes from
 * ReferralDetailsDependency.
 */
package ru.obnera.referral_details.presentation.router

import androidx.annotation.IdRes

import java.util.UUID

import ru.obnera.models.model.referral.ReferralBonusLevelInfo
import ru.obnera.referral_details.contract.ReferralDetailsDependency
import ru.obnera.referral_details.contract.internal.ReferralDetailsRouter
import ru.obnera.referral_details.presentation.view.ReferralFriendsFragment
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.mvi_extension.router.fragment.addFragmentWithBackStack
import ru.gardetra.sbis.viper.arch.router.AbstractRouter

internal class ReferralDetailsPhoneRouter(
    private val dependency: ReferralDetailsDependency,
    androidComponent: AndroidComponent,
    @IdRes private val containerId: Int
) : AbstractRouter(androidComponent), ReferralDetailsRouter {

    override fun toReferralFriends(referralBonusLevelInfo: ReferralBonusLevelInfo) {
        // If the component has no fragment or no child fragment manager, the safe calls make this
        // a no-op and nothing is shown.
        androidComponent.fragment?.childFragmentManager?.addFragmentWithBackStack(
            ReferralFriendsFragment.newInstance(referralBonusLevelInfo),
            containerId
        )
    }

    override fun toShareReferralLink(companyUuid: UUID) {
        androidComponent.fragment?.childFragmentManager?.addFragmentWithBackStack(
            dependency.getReferralShareFragment(companyUuid), containerId
        )
    }
}
