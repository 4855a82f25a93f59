/*
 * Turns a refresh event into the models returned by a new controller refresh.
 */
package ru.gardetra.sbis.catalog.domain

import ru.gardetra.sbis.catalog.generated.Filter
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource

internal class NomenclatureListRefresher(
    private val service: CatalogDataServiceImpl,
    private val filter: Filter
) : (CatalogListDataSource.DataRefreshEvent.Refresh) -> ArrayList<Model> {

    override fun invoke(event: CatalogListDataSource.DataRefreshEvent.Refresh): ArrayList<Model> {

        // The event's contents are ignored; each call reruns the refresh with the filter fixed at
        // construction.
        return service.controller.refresh(filter).result
    }
}
