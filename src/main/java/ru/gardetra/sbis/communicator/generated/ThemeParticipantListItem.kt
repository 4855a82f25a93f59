/*
 * Holds one participant list row, with an optional participant, an optional folder and a list of
 * integer name highlight values.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

@Keep
data class ThemeParticipantListItem(
        var themeParticipant: ThemeParticipant? = null,
        var themeParticipantFolder: ThemeParticipantFolder? = null,
        var nameHighlight: ArrayList<Int> = ArrayList())
