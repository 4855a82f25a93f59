/*
 * Base for handlers of refresh events for interview answer options; each event's parameters come
 * as a string map.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Обработчик события [DataRefreshedInterviewPossibleAnswerControllerEvent].
 */
@Keep
abstract class DataRefreshedInterviewPossibleAnswerControllerCallback(
    val name: String = ""
) {
    fun name() = name

    abstract fun onEvent(params: HashMap<String, String>)
}
