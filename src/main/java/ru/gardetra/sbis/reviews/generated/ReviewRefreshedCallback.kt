/*
 * Abstract handler whose onEvent gets a string-to-string HashMap; name() returns the constructor
 * label.
 */
package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep

/**
 * Обработчик обновления отзыва.
 */
@Keep
abstract class ReviewRefreshedCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(param: HashMap<String, String>)
}
