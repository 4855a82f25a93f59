/*
 * Turns each upstream value into a list that keeps only its SbisFilterSelectorItem elements, in
 * their original order.
 */
package ru.gardetra.sbis.design.filter.content.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem

internal class FilterSelectorItemsFlowSecond<out T : Any>(private val upstream: Flow<T>) :
    Flow<List<SbisFilterSelectorItem<*>>> {

    override suspend fun collect(collector: FlowCollector<List<SbisFilterSelectorItem<*>>>) {
        // The upstream runs only while this flow is collected, and a value that is not an Iterable
        // fails the collector's cast.
        upstream.collect(FilterSelectorItemsCollectorSecond(collector))
    }
}
