/*
 * Listener base; subclasses implement onEvent, which receives a HashMap from string keys to string
 * values.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedCompanyFolderManagerCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent(params: HashMap<String, String>)
}
