package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import timber.log.Timber

/**
 * Логгер ошибки, которая может возникнуть при чтении очереди.
 */
private object ReadQueueErrorLogger: (Throwable) -> Unit {
    /**
     * Logs at warning level only; the error is not rethrown, so queue reading is not interrupted.
     */
    override fun invoke(error: Throwable) {
        Timber.w(error)
    }
}
