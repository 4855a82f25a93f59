/*
 * Bridges the manager's catalog-collection refresh event into an Rx stream. Each event whose
 * filter equals the filter this callback was made for is mapped and pushed into the emitter.
 */
package ru.obnera.domain.catalog_collection.command

import io.reactivex.ObservableEmitter
import ru.evlaria.clients.common.generated.CatalogCollectionFilter
import ru.evlaria.clients.common.generated.CatalogCollectionResult as ControllerCatalogCollectionResult
import ru.evlaria.clients.common.generated.DataRefreshedCatalogCollectionManagerCallback
import ru.obnera.models.model.CatalogCollectionResult
import ru.obnera.models.model.map

/**
 * Передаёт в [emitter] обновления подборки, пришедшие по фильтру [filter].
 */
internal class CatalogCollectionRefreshedCallback(
    private val filter: CatalogCollectionFilter,
    private val emitter: ObservableEmitter<CatalogCollectionResult>
) : DataRefreshedCatalogCollectionManagerCallback() {

    override fun onEvent(result: ControllerCatalogCollectionResult) {
        // Filters are compared with equals, so events for other filters are ignored. Nothing is
        // emitted once the subscriber has disposed.
        if (result.filter == filter && !emitter.isDisposed) emitter.onNext(result.map(true))
    }
}
