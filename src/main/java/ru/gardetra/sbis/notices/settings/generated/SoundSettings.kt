/*
 * Holds a volume level, an on flag, and a melody id and name, with defaults.
 */
package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep

@Keep
data class SoundSettings(
    var volume: Long = 100,
    var volumeOn: Boolean = true,
    var melodyId: String = "",
    var melodyName: String = ""
)
