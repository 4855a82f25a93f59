/*
 * Declares a suspending store that takes a CameraRoom, plus a Feature that exposes that store.
 */
package ru.gardetra.sbis.video_monitoring_decl.setup

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.video_monitoring_decl.model.CameraRoom

interface LocationDataStore {

    suspend fun putLocation(value: CameraRoom)

    interface Provider : Feature {

        val dataStore: LocationDataStore

    }
}
