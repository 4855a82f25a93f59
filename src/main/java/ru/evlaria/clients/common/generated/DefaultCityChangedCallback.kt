/*
 * Subclasses implement onEvent for a CallbackResult typed by City and CloudRespondStatusCode;
 * name() returns the given name.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
abstract class DefaultCityChangedCallback(val name: String = "") {

    fun name(): String {
        return name
    }

    abstract fun onEvent(result: CallbackResult<City,
            CloudRespondStatusCode>)
}
