/*
 * Parcelable upload request giving a file's URI string, name, size, optional attach and parent
 * ids, and access rights; all default to empty, zero or null.
 */
package ru.gardetra.sbis.diskmobile.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Keep
@Parcelize
data class UploadParams(
        var attachId: UUID? = null,
        var uriStr: String = "",
        var fileName: String = "",
        var parentId: String? = null,
        var size: Long = 0,
        var rights: ArrayList<AccessRights> = ArrayList(),
) : Parcelable
