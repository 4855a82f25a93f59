/*
 * Base for handlers receiving a ReferralControllerCallbackParam on refresh; name() returns the
 * constructor name.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

@Keep
abstract class ReferralCardsRefreshedCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Обработчик события
     */
    abstract fun onEvent(param: ReferralControllerCallbackParam)
}
