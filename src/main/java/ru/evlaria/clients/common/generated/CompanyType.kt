/*
 * Six company kinds, SHOP through OTHER, kept from shrinking by @Keep.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
enum class CompanyType {
    SHOP,
    RESTAURANT,
    SALON,
    MALL,
    CARD,
    OTHER
}
