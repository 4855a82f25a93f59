/*
 * Holds a person's name parts as a Parcelable; missing parts default to empty, previousSurname to
 * null.
 */
package ru.gardetra.sbis.profiles.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PersonName(
    var last: String = "",
    var first: String = "",
    var patronymic: String = "",
    var previousSurname: String? = null
): Parcelable
