/*
 * Base class for named handlers of ActivityStatusCallbackParameter events: subclasses implement
 * onEvent, and name() returns the construction name.
 */
package ru.gardetra.sbis.activity_status.generated

import androidx.annotation.Keep

/**
 * Обработчик события [DataRefreshedEvent].
 */
@Keep
abstract class DataRefreshedCallback(
    val name: String = ""
) {
    fun name() = name

    abstract fun onEvent(eventData: ActivityStatusCallbackParameter)
}
