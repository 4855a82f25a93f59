/*
 * Handles a failed cart check by passing the error's message to a caller-supplied action, then
 * logging the throwable.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import timber.log.Timber

internal class CartCheckErrorHandler(
    private val errorAction: (message: String) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // A null message skips the action, but the error is still logged.
        e.message?.let(errorAction)
        Timber.e(e)
    }
}
