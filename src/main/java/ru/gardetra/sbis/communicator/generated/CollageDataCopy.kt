package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * personId is required and photoId must be passed, though photoId may be null.
 */
@Keep
data class CollageDataCopy(


        var fullName:String = "",
        var personId:java.util.UUID,
        var photoId:java.util.UUID?,
        var photoUrl:String? = null
)
