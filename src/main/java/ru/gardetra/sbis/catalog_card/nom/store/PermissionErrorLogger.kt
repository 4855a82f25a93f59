/*
 * Logs a failure of the nullable user permission flow with Timber at error level and emits nothing
 * in its place.
 */
package ru.gardetra.sbis.catalog_card.nom.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.catalog_decl.catalog.CatalogUserPermission

import timber.log.Timber

/**
 * Логирует ошибку потока прав пользователя.
 */
internal class PermissionErrorLogger {

    suspend operator fun invoke(collector: FlowCollector<CatalogUserPermission?>, e: Throwable) {
        Timber.e(e)
    }
}
