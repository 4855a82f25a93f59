package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

/**
 * Обработчик события об обновлении локалей профилей.
 */
@Keep
abstract class DataRefreshedProfileLocaleControllerCallback(
    val name: String = ""
) {
    fun name() = name

    abstract fun onEvent(params: HashMap<String, String>)
}
