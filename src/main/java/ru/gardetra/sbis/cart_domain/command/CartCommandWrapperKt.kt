/*
 * Extension flags that classify an error from cart initialisation by its CartException status
 * code; any other Throwable type gives false for both.
 */
@file:JvmName("CartCommandWrapperKt")

package ru.gardetra.sbis.cart_domain.command

import ru.gardetra.saby.clients.cart.generated.CartException
import ru.gardetra.saby.clients.cart.generated.CartExceptionStatusCode

val Throwable.isNetworkErrorWhenInitCart: Boolean
    get() = this is CartException && this.errorStatus == CartExceptionStatusCode.NETWORK_ERROR

val Throwable.isSettingsAlertErrorWhenInitCart: Boolean
    get() = this is CartException && this.errorStatus == CartExceptionStatusCode.SETTINGS_ALERT
