package ru.obnera.declaration.feature.referral_details

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи экрана реферальной программы.
 */
interface ReferralDetailsFragmentProvider : Feature {

    /**
     * Содержимое панели реферальной программы по [params].
     */
    fun getReferralDetailsContentCreator(params: ReferralDetailsParams): ContentCreatorParcelable
}
