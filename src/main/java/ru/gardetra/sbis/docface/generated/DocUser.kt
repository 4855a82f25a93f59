/*
 * Bundles two Long ids, an optional UUID and an optional DocFace into a Parcelable whose parcel
 * code @Parcelize generates.
 */
package ru.gardetra.sbis.docface.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Keep
@Parcelize
data class DocUser(
    var id: Long = 0,
    var cloudId: Long = 0,
    var uuid: UUID? = null,
    var face: DocFace? = null,
) : Parcelable
