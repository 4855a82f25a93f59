package ru.gardetra.sbis.person_card.generated

import androidx.annotation.Keep

/**
 * Обработчик события о том, что для некоторой персоны появились изменения.
 */
@Keep
abstract class DataRefreshedCallback(
    val name: String = ""
) {
    fun name() = name

    /**
     * Subscribers implement this and pass the instance to subscribe or subscribeUnmanaged.
     */
    abstract fun onEvent(eventData: PersonCardEventData)
}
