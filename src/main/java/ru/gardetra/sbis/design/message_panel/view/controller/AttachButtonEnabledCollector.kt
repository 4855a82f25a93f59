/*
 * Applies each value a flow emits to a text view's enabled state, expecting only Booleans.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/** @SelfDocumented */
internal class AttachButtonEnabledCollector<in T>(private val view: SbisTextView) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // An emitted value that is not a Boolean makes this cast throw ClassCastException.
        view.isEnabled = value as Boolean
    }

}
