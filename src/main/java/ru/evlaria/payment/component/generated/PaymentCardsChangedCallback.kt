/*
 * Base class for callbacks passed to PaymentCardsChangedEvent subscriptions; onEvent takes no
 * arguments.
 */
package ru.evlaria.payment.component.generated

import androidx.annotation.Keep

@Keep
abstract class PaymentCardsChangedCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent()
}
