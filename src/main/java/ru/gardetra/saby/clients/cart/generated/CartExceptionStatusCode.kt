/*
 * Lists the two status codes carried by CartException.errorStatus.
 */
package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep

/**
 * Код ошибки корзины.
 */
@Keep
enum class CartExceptionStatusCode {
    NETWORK_ERROR,

    SETTINGS_ALERT
}
