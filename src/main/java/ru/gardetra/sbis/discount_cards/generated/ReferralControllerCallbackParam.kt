/*
 * Mutable holder of an optional anchor and string metadata, passed as ReferralController's fourth
 * DataSource type argument.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

@Keep
data class ReferralControllerCallbackParam (
    var anchor: Int? = null,
    var metadata: HashMap<String, String> = HashMap()
)
