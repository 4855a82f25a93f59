/*
 * Event name string constants, each under the "sabyget." prefix, held on an otherwise empty data
 * class.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class SabygetEvents(
    val dummy: Unit? = null,
) {
    companion object {
        const val SABYGET_DEFAULT_CITY_INIT = "sabyget.default_city_init"
        const val SABYGET_NETWORK_ERROR = "sabyget.network_error"
    }
}
