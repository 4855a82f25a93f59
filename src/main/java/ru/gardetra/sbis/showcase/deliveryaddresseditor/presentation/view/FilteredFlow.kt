/*
 * Exposes a Boolean flow that lets only true values through, by wrapping the collector in
 * FilteredCollector.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Source true, false, true reaches the collector as true, true.
        source.collect(FilteredCollector(collector))
    }
}
