/*
 * Int currency codes that follow ISO 4217 numeric codes, such as 643 for the Russian ruble and 840
 * for the US dollar.
 */
package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

@Keep
data class CurrencyCode(val dummy: Unit? = null) {
    companion object {
        const val BELARUSSIAN_RUBLE_BYB = 112
        const val EURO_EUR = 978
        const val US_DOLLAR_USD = 840
        const val RUSSIAN_RUBLE_RUB = 643
        const val TENGE_KZT = 398
    }
}
