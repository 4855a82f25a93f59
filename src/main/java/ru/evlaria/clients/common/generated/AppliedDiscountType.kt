/*
 * Kind of applied discount: bonuses, a promo code or a certificate.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
enum class AppliedDiscountType {
    BONUS,
    PROMOCODE,
    CERTIFICATE
}
