package ru.obnera.declaration.feature.referral_share.ui

import java.util.UUID
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи панели "Поделиться реферальной ссылкой".
 */
interface ReferralShareContentCreatorProvider : Feature {

    /**
     * Содержимое панели для компании [companyUuid].
     */
    fun getReferralShareContentCreator(companyUuid: UUID): ContentCreatorParcelable
}
