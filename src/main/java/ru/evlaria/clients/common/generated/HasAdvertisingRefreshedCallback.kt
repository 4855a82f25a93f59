/*
 * Base for listeners that take a Boolean result and carry an optional name.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
abstract class HasAdvertisingRefreshedCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent(result: Boolean)
}
