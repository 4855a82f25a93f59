/*
 * Holds one attached file's metadata (names, dates, links, encryption state, recipients) as
 * mutable properties with defaults, and can travel between Android components as a Parcelable.
 */
package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads each constructor property, so any new property needs a
 * parcel-supported type; Keep stops code shrinking from removing or renaming the class.
 */
@Keep
@Parcelize
data class FileInfoExt(
    var fileInfoViewModelData: FileInfoViewModel = FileInfoViewModel(),
    var fileName: String = "",
    var creationDate: Date? = null,
    var redactionsCount: Int = 0,
    var encrypted: EncryptedType = EncryptedType.NOT_ENCRYPTED,
    var viewUrl: String? = null,
    var charSet: Int? = null,
    var recipientsInfo: RecipientsInfo? = null,
    var downloadUrl: String? = null,
    var cloudRedactionId: String? = null,
    var relativeUrl: String? = null,
    var diskObjectId: String? = null,
    var cloudAttachId: String? = null,
    var diskSharedUrl: String? = null,
) : Parcelable
