package ru.evlaria.clients.presto_table.presentation.presenter

import timber.log.Timber

/**
 * Логгер ошибок
 * при загрузке данных
 * чаевых и отзыва
 */
internal class TipsReviewErrorLogger(
    private val forest: Timber.Forest,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Errors are only logged at warning level, never rethrown.
        forest.w(throwable)
    }
}
