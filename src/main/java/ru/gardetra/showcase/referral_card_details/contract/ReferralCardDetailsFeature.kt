/*
 * Lets other features open the referral card panel by handing out a parcelable content creator
 * that carries the params.
 */
package ru.gardetra.showcase.referral_card_details.contract

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsContentCreatorProvider
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.showcase.referral_card_details.presentation.view.ReferralCardDetailsFragment

/**
 * Реализация фичи панели реферальной карты.
 */
internal class ReferralCardDetailsFeature : ReferralCardDetailsContentCreatorProvider {

    /**
     * Nothing is built here; the fragment is made only when the creator's createFragment runs.
     */
    override fun getReferralCardDetailsContentCreator(params: ReferralCardDetailsParams): ContentCreatorParcelable =
        ReferralCardDetailsContentCreator(params)
}

/**
 * Создаёт фрагмент панели реферальной карты, когда контейнер показывает содержимое.
 */
@Parcelize
internal class ReferralCardDetailsContentCreator(
    private val params: ReferralCardDetailsParams
) : ContentCreatorParcelable {

    override fun createFragment(): Fragment = ReferralCardDetailsFragment.newInstance(params)
}
