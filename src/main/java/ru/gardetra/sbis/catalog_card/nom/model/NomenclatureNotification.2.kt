package ru.gardetra.sbis.catalog_card.nom.model

import java.util.concurrent.CancellationException

import ru.gardetra.sbis.catalog_common.data.CatalogException
import ru.gardetra.sbis.catalog_common.data.NetworkException
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createString

import timber.log.Timber

/**
 * An empty list gives null, not an empty string; items are joined with the platform line
 * separator.
 */
internal fun List<String>.listToString(): PlatformSbisString.Value? =
    takeIf { isNotEmpty() }?.joinToString(System.lineSeparator())?.let(::createString)

/**
 * CancellationException is rethrown so cancellation keeps propagating. CatalogException prefers a
 * non-blank userMessage, then message.
 */
internal fun Throwable.toNomenclatureNotification(): NomenclatureNotification? = when (this) {
    is CancellationException -> throw this
    is NetworkException -> NomenclatureNotification.NoNetwork
    is CatalogException -> (userMessage.takeIf { it.isNotBlank() } ?: message)
        ?.let(NomenclatureNotification::OtherErrors)
    else -> {
        if (!localizedMessage.isNullOrBlank()) {
            Timber.d(this)
            localizedMessage?.let(NomenclatureNotification::OtherErrors)
        } else {
            Timber.e(this)
            null
        }
    }
}
