/*
 * Base class for subscribers that receive a string map each time the event fires.
 */
package ru.gardetra.sbis.disk_roots.generated

import androidx.annotation.Keep

import java.util.HashMap

@Keep
abstract class DataRefreshedCallback (val name: String = "") {
    fun name(): String {return name}
    abstract fun onEvent(param: (HashMap<String, String>))
}
