/*
 * Fetches one nomenclature by uuid, blocking the calling thread. It first runs a refresh or list
 * call with a filter built from the uuid, original id, warehouse and organisation. If that call
 * returns nothing, it waits for the refresh event of that call and asks again. The model found is
 * mapped with the conditional nomenclature uuid.
 */
package ru.gardetra.sbis.catalog.domain

import io.reactivex.Maybe

import java.util.UUID

import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NotFoundException
import ru.gardetra.sbis.catalog_common.data.items.CatalogMapper
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource

internal class FetchNomenclatureTask(
    private val isRefresh: Boolean,
    private val service: CatalogDataServiceImpl,
    private val uuid: UUID,
    private val originalId: Long?,
    private val warehouseId: Long?,
    private val orgId: Long?
) : () -> Nomenclature {

    override operator fun invoke(): Nomenclature {
        // Refresh events are replayed and connected before the list call, so an event emitted
        // while the call runs is still seen by the later filter.
        val refreshEvents = service.dataRefreshEvents.ofType(CatalogListDataSource.DataRefreshEvent.Refresh::class.java)
            .replay()
        val refreshConnection = refreshEvents.connect()
        val listResult = if (isRefresh) {
            service.controller.refresh(service.createFilterToFetchNomenclature(uuid, originalId, warehouseId, orgId))
        } else {
            service.controller.list(service.createFilterToFetchNomenclature(uuid, originalId, warehouseId, orgId))
        }
        val nomModel = try {
            // An empty result means the data is not ready yet. The event whose taskId equals this
            // call's metadata taskId marks fresh data, and blockingGet waits for it or for the
            // stream to end.
            if (listResult.result.isEmpty()) {
                // Wait for the refresh event of this list task, then re-request the nomenclature
                refreshEvents
                    .filter { it.taskId == CatalogMapper.convertListResultMetadata(listResult.metadata).taskId }
                    .firstElement()
                    .flatMap {
                        return@flatMap Maybe.fromCallable {
                            // This is a second refresh with the same filter. If it is also empty,
                            // fromCallable yields an empty Maybe and NotFoundException is thrown.
                            service.controller.refresh(service.createFilterToFetchNomenclature(uuid, originalId, warehouseId, orgId)).result.firstOrNull()
                        }
                    }
                    .blockingGet()
                    ?: throw NotFoundException()
            } else {
                listResult.result.first()
            }
        } finally {
            // Disposing here ends the replay subscription on every path, including the thrown
            // NotFoundException.
            refreshConnection.dispose()
        }
        return CatalogMapper.convertNomenclature(nomModel, service.getConditionalNomenclatureUuid())
    }
}
