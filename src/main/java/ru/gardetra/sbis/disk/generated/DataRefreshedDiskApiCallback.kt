/*
 * Base for named listeners whose onEvent receives a string-to-string map; the name defaults to
 * empty.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

import java.util.HashMap

@Keep
abstract class DataRefreshedDiskApiCallback (val name: String = "") {
    fun name(): String {return name}
    abstract fun onEvent(param: (HashMap<String, String>))
}
