/*
 * Forwards only true values to the wrapped collector and drops every false one.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.view

import kotlinx.coroutines.flow.FlowCollector

/**
 * Пропускает дальше только значения `true`.
 */
class FilteredCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Each value must be a Boolean at runtime for this cast to succeed.
        if (value as Boolean) collector.emit(value)
    }
}
