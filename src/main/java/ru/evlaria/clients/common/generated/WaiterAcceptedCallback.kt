/*
 * Kept callback base with a name that defaults to empty and an abstract onEvent to override.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
abstract class WaiterAcceptedCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent()
}
