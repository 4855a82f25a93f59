package ru.obnera.domain.catalog_collection.command

import io.reactivex.Observable
import ru.obnera.models.model.CatalogCollectionResult

/**
 * Обёртка команд подборок каталога компании.
 */
interface CatalogCollectionCommandWrapper {

    /** Подборка каталога по [filter], затем её обновления. */
    fun getCatalogCollectionWithRefreshed(filter: CatalogCollectionFilter): Observable<CatalogCollectionResult>
}
