/*
 * Abstract handler taking a HashMap of strings in onEvent, labelled by an optional constructor
 * name.
 */
package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep

/**
 * Обработчик обновления количества непросмотренных отзывов.
 */
@Keep
abstract class ReviewUnreadCountRefreshedCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(param: HashMap<String, String>)
}
