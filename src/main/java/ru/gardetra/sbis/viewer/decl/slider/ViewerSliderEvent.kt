package ru.gardetra.sbis.viewer.decl.slider

import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/** События ViewerSlider. */
sealed interface ViewerSliderEvent {

    /** Событие о смене активного ViewerArgs во время листания во вьюере. */
    data class OnActiveViewerChanged(val activeViewer: ViewerArgs): ViewerSliderEvent
}
