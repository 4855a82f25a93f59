package ru.obnera.declaration.feature.loyalty_payment.ui

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи оплаты с баллами лояльности.
 */
interface LoyaltyPaymentFragmentProvider : Feature {

    /**
     * Содержимое панели оплаты по [params].
     */
    fun getLoyaltyPaymentContentCreator(params: LoyaltyPaymentParams): ContentCreatorParcelable
}
