package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import timber.log.Timber

// Обработчики ошибок фоновых запросов экрана деталей покупки: ошибка только пишется в лог.

/** Ошибка оценки отзыва. */
internal object VoteClickErrorHandler {
    operator fun invoke(error: Throwable) = Timber.e(error)
}

/** Ошибка перехода к промокоду, полученному за отзыв с чаевыми. */
internal object TipsReviewErrorHandler {
    operator fun invoke(error: Throwable) = Timber.e(error)
}

/** Ошибка загрузки вариантов чаевых. */
internal object TipsDataLoadingErrorHandler {
    operator fun invoke(error: Throwable) = Timber.e(error)
}
