/*
 * Mutable per-person record with name, url and optional position, comment and photo decoration.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * Only person lacks a default value, so every constructor call must pass it.
 */
@Keep
data class MotivationRecipient(
    var person: UUID,
    var name: String = "",
    var position: String? = null,
    var comment: String? = null,
    var url: String = "",
    var photoDecoration: PersonDecoration? = null
)
