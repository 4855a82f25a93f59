/*
 * Base for handlers of refresh events for interview respondents; each event's parameters come as a
 * string map.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Обработчик события [DataRefreshedInterviewRespondentsControllerEvent].
 */
@Keep
abstract class DataRefreshedInterviewRespondentsControllerCallback(
    val name: String = ""
) {
    fun name() = name

    abstract fun onEvent(params: HashMap<String, String>)
}
