/*
 * Base for handlers that receive the UUID of the dashboard whose frames changed, tagged with a
 * name.
 */
package ru.gardetra.sbis.desktop.frame_storage.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
abstract class FramesChangedCallback(

    val name: String = ""
) {

    abstract fun onEvent(
        dashboardId: UUID
    )

    fun name(): String {
        return name
    }
}
