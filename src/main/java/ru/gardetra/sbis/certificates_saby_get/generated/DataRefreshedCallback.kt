/*
 * Base class for DataRefreshedEvent handlers, with an optional name exposed through name().
 */
package ru.gardetra.sbis.certificates_saby_get.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Обработчик события
     */
    abstract fun onEvent(params: HashMap<String, String>)
}
