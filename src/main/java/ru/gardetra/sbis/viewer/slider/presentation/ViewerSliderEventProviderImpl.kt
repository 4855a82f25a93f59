/*
 * Holds events in a MutableSharedFlow without replay or buffer, so emit waits for current
 * collectors and events sent with none are lost.
 */
package ru.gardetra.sbis.viewer.slider.presentation

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderEvent
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderEventProvider

/** Реализация [ViewerSliderEventProvider]. */
class ViewerSliderEventProviderImpl : ViewerSliderEventProvider {

    override val events: MutableSharedFlow<ViewerSliderEvent> = MutableSharedFlow()
}
