package ru.obnera.declaration.feature.payment_card_list.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи списка банковских карт.
 */
interface PaymentCardListFragmentProvider : Feature {

    /**
     * Фрагмент списка банковских карт.
     */
    fun getPaymentCardListFragment(): Fragment
}
