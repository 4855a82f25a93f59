/*
 * ReferralDetailsFeature returns a parcelable content creator that holds only the screen params,
 * and the fragment is built later, when createFragment is called, so the creator can be parcelled
 * with a panel and rebuild the screen from the same params.
 */
package ru.obnera.referral_details.contract

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.obnera.declaration.feature.referral_details.ReferralDetailsFragmentProvider
import ru.obnera.declaration.feature.referral_details.ReferralDetailsParams
import ru.obnera.referral_details.presentation.view.ReferralDetailsFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Реализация фичи экрана реферальной программы.
 */
internal class ReferralDetailsFeature : ReferralDetailsFragmentProvider {

    override fun getReferralDetailsContentCreator(params: ReferralDetailsParams): ContentCreatorParcelable =
        ReferralDetailsContentCreator(params)
}

/**
 * Создаёт фрагмент реферальной программы, когда панель показывает содержимое.
 */
@Parcelize
internal class ReferralDetailsContentCreator(
    private val params: ReferralDetailsParams
) : ContentCreatorParcelable {

    /**
     * Builds a new fragment from the stored params on each call.
     */
    override fun createFragment(): Fragment = ReferralDetailsFragment.newInstance(params)
}
