/*
 * Lets other modules open the referral share panel for one company. getReferralShareContentCreator
 * wraps the UUID in a parcelable ReferralShareContentCreator, and that creator's createFragment
 * builds ReferralShareFragment for the same UUID.
 */
package ru.gardetra.showcase.referral_share.contract

import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.obnera.declaration.feature.referral_share.ui.ReferralShareContentCreatorProvider
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.showcase.referral_share.presentation.view.ReferralShareFragment

/**
 * Реализация фичи панели "Поделиться реферальной ссылкой".
 */
internal class ReferralShareFeature : ReferralShareContentCreatorProvider {

    override fun getReferralShareContentCreator(companyUuid: UUID): ContentCreatorParcelable =
        ReferralShareContentCreator(companyUuid)
}

/**
 * Создаёт фрагмент панели, когда контейнер показывает содержимое.
 */
@Parcelize
internal class ReferralShareContentCreator(
    private val companyUuid: UUID
) : ContentCreatorParcelable {

    override fun createFragment(): Fragment = ReferralShareFragment.newInstance(companyUuid)
}
