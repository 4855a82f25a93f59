/*
 * Turns a stream of filter-type/model pairs into a stream of just the models, emitting each
 * upstream model in order.
 */
package ru.gardetra.sbis.catalog.presentation.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature.FilterType

class CatalogFilterChangesMapFlow(
    private val upstream: Flow<Pair<FilterType, CatalogFilterModel>>
) : Flow<CatalogFilterModel> {

    override suspend fun collect(collector: FlowCollector<CatalogFilterModel>) =
        upstream.collect { pair ->
            collector.emit(pair.second)
        }

}
