/*
 * Base for refresh listeners: subclasses implement onEvent, and name() returns the constructor
 * name.
 */
package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Обработчик события
     */
    abstract fun onEvent()
}
