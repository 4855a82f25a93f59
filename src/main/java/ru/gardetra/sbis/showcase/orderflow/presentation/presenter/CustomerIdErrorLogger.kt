/*
 * Error callback that logs the throwable to the Timber forest given at construction.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import timber.log.Timber

internal class CustomerIdErrorLogger(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}
