/*
 * Mutable record of one respondent's display fields, each with a default, plus a RespondentAnchor
 * built fresh for every instance.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonDecoration

@Keep
data class Respondent(

    var person: UUID? = null,
    var url: String = "",
    var photoDecoration: PersonDecoration? = null,
    var name: String = "",
    var comment: String? = null,
    var anchor: RespondentAnchor = RespondentAnchor(),
    var position: String = ""
)
