/*
 * Named callback whose onEvent receives one Boolean, isNetworkAccessible, on each call.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
abstract class NetworkStateChangedCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent(isNetworkAccessible: Boolean)
}
