package ru.gardetra.sbis.design.filter.content.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem

/**
 * Коллектор для трансформации данных потока [Flow] к [List] с [SbisFilterSelectorItem] в основе.
 *
 */
internal class FilterSelectorItemsCollectorSecond<in T : Any>(
    private val collector: FlowCollector<List<SbisFilterSelectorItem<*>>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Non-Iterable values throw ClassCastException; nulls and non-selector elements are
        // dropped, possibly emitting an empty list.
        collector.emit((value as Iterable<*>).filterIsInstance<SbisFilterSelectorItem<*>>())
    }
}
