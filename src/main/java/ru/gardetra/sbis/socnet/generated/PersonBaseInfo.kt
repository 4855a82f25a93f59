package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * A class for encapsulating the most necessary information about a person.
 */
@Keep
data class PersonBaseInfo (

        /**
         * Person UUID.
         */
        var person: UUID? = null,

        /**
         * Profile url.
         */
        var url: String = "",

        /**
         * Profile indicator.
         */
        var photoDecoration: PersonDecoration? = null
)
