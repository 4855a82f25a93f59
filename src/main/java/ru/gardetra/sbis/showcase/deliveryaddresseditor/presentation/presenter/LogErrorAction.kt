/*
 * Error callback that logs each received Throwable as a warning through Timber.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.presenter

import timber.log.Timber

internal object LogErrorAction : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.w(e)
    }
}
