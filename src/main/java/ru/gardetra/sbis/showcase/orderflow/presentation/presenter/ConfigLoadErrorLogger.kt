/*
 * Error callback that only logs the throwable through Timber and shows nothing to the user.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import timber.log.Timber

internal object ConfigLoadErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
