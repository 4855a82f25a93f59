/*
 * A predicate on refresh events. It is true only when the event's taskId equals the taskId from
 * the given list result's metadata, so a waiter reacts only to the refresh of its own list call.
 */
package ru.gardetra.sbis.catalog.domain

import ru.gardetra.sbis.catalog.generated.EventMetadataModel
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.catalog_common.data.items.CatalogMapper
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.service.generated.ListResult

internal class NomenclatureListRefreshMatcher(
    private val listResult: ListResult<Model, EventMetadataModel>
) :
    (CatalogListDataSource.DataRefreshEvent.Refresh) -> Boolean {

    override fun invoke(it: CatalogListDataSource.DataRefreshEvent.Refresh): Boolean {
        // The metadata is converted again on each call, not once at construction.
        return (it.taskId == CatalogMapper.convertListResultMetadata(listResult.metadata).taskId)
    }
}
