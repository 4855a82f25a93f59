/*
 * Logs any Throwable passed to it at error level via Timber.
 */
package ru.gardetra.sbis.catalog_item_details.presentation.presenter

import timber.log.Timber

internal object AnalogsErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Timber.e(e)
}
