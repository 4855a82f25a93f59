/*
 * Callback type that DataRefreshedCompanyMapManagerEvent.subscribe takes; subclasses receive each
 * event's parameters as a string map in onEvent.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedCompanyMapManagerCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent(params: HashMap<String, String>)
}
