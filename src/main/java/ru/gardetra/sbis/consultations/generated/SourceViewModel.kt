/*
 * Pairs a channel icon type with a name; both have defaults.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

@Keep
data class SourceViewModel(
    var icon: ChannelIconType = ChannelIconType.UNKNOWN,
    var name: String = ""
)
