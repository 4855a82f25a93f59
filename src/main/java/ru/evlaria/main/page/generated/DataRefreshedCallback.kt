/*
 * Base class for callbacks that receive a map of string parameters and carry an optional name.
 */
package ru.evlaria.main.page.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent(params: HashMap<String, String>)
}
