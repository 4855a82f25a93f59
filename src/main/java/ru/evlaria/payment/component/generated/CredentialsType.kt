/*
 * Enum of credential kinds; @Keep preserves its single GOOGLE_PAY value.
 */
package ru.evlaria.payment.component.generated

import androidx.annotation.Keep

@Keep
enum class CredentialsType {
    GOOGLE_PAY
}
