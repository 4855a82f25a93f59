/*
 * Logs a failure of the data refresh event flow with Timber at error level.
 */
package ru.gardetra.sbis.catalog_card.nom.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource

import timber.log.Timber

/**
 * Логирует ошибку потока событий обновления данных.
 */
internal class DataRefreshErrorLogger {

    /**
     * The parameters mirror the receiver and exception of a Flow catch action, and only the
     * throwable is logged.
     */
    suspend operator fun invoke(collector: FlowCollector<CatalogListDataSource.DataRefreshEvent>, e: Throwable) {
        Timber.e(e)
    }
}
