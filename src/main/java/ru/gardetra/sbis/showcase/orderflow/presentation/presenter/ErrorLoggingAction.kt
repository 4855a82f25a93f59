/*
 * Shared subscribe error callback that logs the throwable through Timber and does nothing more.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import timber.log.Timber

internal object ErrorLoggingAction : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
