/*
 * Hands the payment card list screen to other modules through PaymentCardListFragmentProvider.
 */
package ru.gardetra.sbis.showcase.payment_card_list.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.showcase.payment_card_list.presentation.view.PaymentCardListFragment
import ru.obnera.declaration.feature.payment_card_list.ui.PaymentCardListFragmentProvider

/**
 * Реализация фичи списка платёжных карт.
 */
internal class PaymentCardListFeature : PaymentCardListFragmentProvider {

    /**
     * Nothing is cached in this class, so each call goes through newInstance again.
     */
    override fun getPaymentCardListFragment(): Fragment = PaymentCardListFragment.newInstance()
}
