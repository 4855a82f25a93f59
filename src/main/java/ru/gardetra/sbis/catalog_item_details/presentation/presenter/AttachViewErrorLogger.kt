/*
 * Logs each Throwable it is given at error level with Timber.
 */
package ru.gardetra.sbis.catalog_item_details.presentation.presenter

import timber.log.Timber

internal object AttachViewErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Timber.e(e)
}
