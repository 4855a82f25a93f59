/*
 * Parcelable record holding initials and a hex background color string, both empty by default.
 */
package ru.gardetra.sbis.docface.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize supplies the Parcelable implementation from the two constructor properties.
 */
@Parcelize
@Keep
public data class DocFaceDecoration(
    public var initials: String = "",
    public var backgroundColorHex: String = ""
) : Parcelable
