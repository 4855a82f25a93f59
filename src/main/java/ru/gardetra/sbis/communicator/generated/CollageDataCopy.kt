/*
 * Parcelable record pairing a person's full name and required UUID with an optional photo UUID and
 * photo URL.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CollageDataCopy(


        var fullName:String = "",
        var personId:java.util.UUID,
        var photoId:java.util.UUID?,
        var photoUrl:String? = null
) : Parcelable
