/*
 * Fulfils the loyalty payment provider contract by wrapping the given params in the fragment's
 * parcelable content creator. The fragment itself is built later from that creator.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.contract

import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentFragmentProvider
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.view.LoyaltyPaymentFragment

/**
 * Реализация фичи оплаты по программе лояльности: панель оплаты по параметрам.
 */
internal class LoyaltyPaymentFeature : LoyaltyPaymentFragmentProvider {

    /**
     * Each call returns a new creator that holds the params.
     */
    override fun getLoyaltyPaymentContentCreator(params: LoyaltyPaymentParams): ContentCreatorParcelable =
        LoyaltyPaymentFragment.Creator(params)
}
