/*
 * Meets ReferralCardDetailsDependency by forwarding promocode-details requests to the provider
 * held by ReferralCardDetailsPlugin.
 */
package ru.gardetra.showcase.referral_card_details

import ru.obnera.declaration.feature.promocode.PromocodeDetailsParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.showcase.referral_card_details.contract.ReferralCardDetailsDependency

/**
 * Зависимости деталей реферальной карты через провайдеры, полученные плагином.
 */
internal class ReferralCardDetailsCallback : ReferralCardDetailsDependency {

    /**
     * The provider is looked up through get() on every call rather than stored, and its content
     * creator is returned unchanged.
     */
    override fun getPromocodeDetailsFragment(params: PromocodeDetailsParams): ContentCreatorParcelable =
        ReferralCardDetailsPlugin.promocodeDetailsFragmentProvider.get().getPromocodeDetailsFragment(params)
}
