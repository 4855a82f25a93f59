/*
 * Callback base class. Subclasses implement onEvent, and the name given at construction is
 * readable through name().
 */
package ru.evlaria.payment.component.generated

import androidx.annotation.Keep

@Keep
abstract class PaymentSucceedCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent()
}
