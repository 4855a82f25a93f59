package ru.gardetra.sbis.persons

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Имя персоны.
 *
 * @property firstName имя
 * @property lastName фамилия
 * @property patronymicName отчество
 */
@Parcelize
data class PersonName(
    val firstName: String = "",
    val lastName: String = "",
    val patronymicName: String = ""
) : Parcelable {

    /** Фамилия, имя и отчество через пробел, без пустых частей. */
    val fullName: String
        get() = listOf(lastName, firstName, patronymicName).filter { it.isNotBlank() }.joinToString(" ")
}
