/*
 * Base for listeners that receive string-keyed maps; name() returns the constructor name, which is
 * empty by default.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedCalendarControllerCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Обработчик события
     */
    abstract fun onEvent(params: HashMap<String, String>)
}
