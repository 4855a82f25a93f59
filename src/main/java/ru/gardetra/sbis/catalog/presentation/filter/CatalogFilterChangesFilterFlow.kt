/*
 * Passes on only the upstream pairs whose filter type equals the one given at construction and
 * drops the rest, emitting in the collector's own coroutine with no buffering.
 */
package ru.gardetra.sbis.catalog.presentation.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature.FilterType

class CatalogFilterChangesFilterFlow(
    private val upstream: Flow<Pair<FilterType, CatalogFilterModel>>,
    private val filterType: FilterType
) : Flow<Pair<FilterType, CatalogFilterModel>> {

    override suspend fun collect(collector: FlowCollector<Pair<FilterType, CatalogFilterModel>>) =
        upstream.collect { pair ->
            if (pair.first == filterType) collector.emit(pair)
        }
}
