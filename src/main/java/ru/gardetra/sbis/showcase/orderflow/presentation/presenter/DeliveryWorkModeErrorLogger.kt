/*
 * Error callback that only logs the throwable through Timber.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import timber.log.Timber

internal object DeliveryWorkModeErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
