/*
 * Logs any Throwable it receives at error level through Timber.
 */
package ru.gardetra.sbis.catalog_item_details.presentation.presenter

import timber.log.Timber

internal object AdditionalProductsErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Timber.e(e)
}
