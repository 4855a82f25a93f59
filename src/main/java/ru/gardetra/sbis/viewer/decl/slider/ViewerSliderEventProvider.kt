package ru.gardetra.sbis.viewer.decl.slider

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Провайдер событий, сгенерированных вьюером во время жизненного цикла экрана. */
interface ViewerSliderEventProvider : Feature {

    /** Поток событий. */
    val events: Flow<ViewerSliderEvent>
}
