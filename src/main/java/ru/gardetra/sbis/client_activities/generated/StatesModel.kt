/*
 * Holds start and finish strings, which default to empty, and an optional IconModel that is null
 * by default.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

@Keep
data class StatesModel(
    var start: String = "",
    var finish: String = "",
    var icon: IconModel? = null
)
