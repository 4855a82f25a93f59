/*
 * Pairs a Credentials record with a string id; neither has a default, so both must be supplied.
 */
package ru.evlaria.payment.component.generated

import androidx.annotation.Keep

@Keep
data class PaymentCredentials(
    var credentials: Credentials,
    var id: String
)
