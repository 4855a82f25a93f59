/*
 * Abstract handler whose onEvent receives a ChainRatingCallbackParam; name() returns the
 * constructor label, empty by default.
 */
package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep

/**
 * Обработчик обновления рейтинга сети.
 */
@Keep
abstract class ChainRatingRefreshedCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(param: ChainRatingCallbackParam)
}
