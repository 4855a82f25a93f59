/*
 * Logs every Throwable handed to it at error level through Timber.
 */
package ru.gardetra.sbis.catalog_item_details.presentation.presenter

import timber.log.Timber

internal object ShareLinkErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Timber.e(e)
}
