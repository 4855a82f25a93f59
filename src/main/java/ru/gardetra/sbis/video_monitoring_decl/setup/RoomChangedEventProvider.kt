/*
 * Exposes room-change events as a SharedFlow, which can deliver each emission to several
 * collectors; a nested Feature supplies the provider.
 */
package ru.gardetra.sbis.video_monitoring_decl.setup

import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface RoomChangedEventProvider {

    val roomChangedFlow: SharedFlow<RoomChangedEvent>

    /**
     * Провайдер события изменения помещения.
     */
    interface Provider : Feature {

        val eventProvider: RoomChangedEventProvider

    }
}
