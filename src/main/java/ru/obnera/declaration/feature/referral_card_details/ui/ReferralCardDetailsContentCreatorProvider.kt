package ru.obnera.declaration.feature.referral_card_details.ui

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи панели реферальной карты.
 */
interface ReferralCardDetailsContentCreatorProvider : Feature {

    /**
     * Содержимое панели реферальной карты по [params].
     */
    fun getReferralCardDetailsContentCreator(params: ReferralCardDetailsParams): ContentCreatorParcelable
}
