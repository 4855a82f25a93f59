/*
 * Holds a responsible person's required UUID id, with name and photo strings that default to
 * empty.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ResponsibleModel(
    var id: UUID,
    var name: String = "",
    var photo: String = ""
)
