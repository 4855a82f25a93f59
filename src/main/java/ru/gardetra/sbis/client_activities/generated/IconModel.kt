/*
 * Holds an icon's id and status strings, both empty by default; @Keep stops code shrinking from
 * removing or renaming it.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

@Keep
data class IconModel(
    var id: String = "",
    var status: String = ""
)
