/*
 * Models one communicator file or folder entry as a single mutable record: identifiers from
 * several storage sources, display name and preview links, size and image dimensions, access
 * rights, encryption and signature state, and local sync and upload flags. @Parcelize lets it
 * travel between Android components in a Bundle or Intent, and @Keep stops code shrinking from
 * removing or renaming it.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.generated.EncryptedType
import ru.gardetra.sbis.attachments.generated.RightsType
import ru.gardetra.sbis.attachments.generated.SignStateEnum

/**
 * Every property has a default, so a no-argument constructor exists. Parcelize serializes only
 * primary-constructor properties, so new fields must go here to survive parcelling. The generated
 * copy() shares the same previewUrls and rights maps rather than cloning them. Because equals and
 * hashCode cover these mutable vars, changing a field alters the hash of an instance already
 * stored in a set or map key.
 */
@Keep
@Parcelize
data class CommunicatorFileInfo(
    var id: Long = 0,
    var redId: Long = 0,
    var attachId: UUID? = null,
    var redactionId: UUID? = null,
    var cloudAttachId: String? = null,
    var cloudRedactionId: String? = null,
    var diskObjectId: String? = null,
    var cloudObjectId: String? = null,
    var sbisDiskId: String? = null,
    var diskFileId: String? = null,
    var isFolder: Boolean = false,
    var title: String = "",
    var previewUrl: String? = null,
    var previewUrls: HashMap<Int, String> = HashMap(),
    var fileName: String = "",
    var size: Long? = null,
    var rights: HashMap<RightsType, Boolean> = HashMap(),
    var encrypted: EncryptedType = EncryptedType.NOT_ENCRYPTED,
    var imageWidth: Int? = null,
    var imageHeight: Int? = null,
    var foreignSignsCount: Int? = null,
    var signState: SignStateEnum = SignStateEnum.NO_SIGNS,
    var localUrl: String? = null,
    var syncState: Short = 0,
    var isMalware: Boolean? = null,
    var isUploading: Boolean = false,
    var version: Int = 0,
    var representationId: String? = null,
    var isLink : Boolean = false,
    var catalogId : UUID? = null
) : Parcelable
