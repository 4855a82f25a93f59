package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonDecoration

// WARNING! Don't change this file now (it's generated automatically).
@Keep
data class Caption(
    var photoUrl: String = "",
    var photoDecoration: PersonDecoration? = null,
    var photoType: PhotoType = PhotoType.SOCNET,
    var header: String? = null,
    var subheader: String? = null,
    var dateTime: Date? = null,
    var subheaderEllipsize: Boolean = false,
    var photoId: String = "",
    var externalItemKind: CaptionExternalItemKind = CaptionExternalItemKind.NONE,
    var externalItemUuid: UUID? = null,
    var recipientsAllArray: ArrayList<String>? = null,
    var recipientsCount: Short? = null
)
