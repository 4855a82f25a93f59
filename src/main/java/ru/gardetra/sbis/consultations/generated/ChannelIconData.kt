/*
 * Carries an optional icon URL and icon name, both null by default.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

@Keep
data class ChannelIconData(
    var url: String? = null,
    var iconName: String? = null
)
