/*
 * Holds a person's initials and background color hex as a Parcelable value.
 */
package ru.gardetra.sbis.profiles.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from both constructor properties, which default to empty
 * strings.
 */
@Parcelize
@Keep
data class PersonDecoration constructor(
    var initials: String = "",
    var backgroundColorHex: String = ""
) : Parcelable
