/*
 * Abstract handler whose onEvent receives a string-to-string HashMap; name() returns the
 * constructor label.
 */
package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep

/**
 * Обработчик обновления данных списка отзывов.
 */
@Keep
abstract class DataRefreshedCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(param: HashMap<String, String>)
}
