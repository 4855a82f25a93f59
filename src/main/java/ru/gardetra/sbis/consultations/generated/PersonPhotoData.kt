package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Contact photo retrieval parameters.
 *
 * @param photoUrl URL of user's photo.
 *
 * @param initials User's initials (used for displaying as a text).
 *
 * @param backgroundColorHex User's background color (used for displaying as a text).
 */
@Keep
data class PersonPhotoData(
    var photoUrl: String? = null,
    var initials: String? = null,
    var backgroundColorHex: String? = null
)
