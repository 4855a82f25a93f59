/*
 * Holds one file attachment's descriptive data as a mutable value that Android can pass between
 * components as a Parcelable. Every property has a default, so a no-argument instance has a zero
 * UUID, zero ids, an empty title, the NO_SIGNS state, empty flag sets and nulls elsewhere.
 */
package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.EnumFlags
import java.util.Date
import java.util.UUID

/**
 * Keep stops code shrinking from stripping or renaming the class. Parcelize generates the
 * Parcelable code from the constructor properties, so any field added outside the constructor is
 * not carried in a parcel. As a data class, equals and copy also use all of these properties.
 */
@Keep
@Parcelize
data class FileInfoViewModel(
    var id: UUID = UUID(0, 0),
    var attachId: Long = 0,
    var redId: Long = 0,
    var title: String = "",
    var fileExtension: String? = null,
    var imageParams: ImageParams? = null,
    var signState: SignStateEnum = SignStateEnum.NO_SIGNS,
    var signsCount: Int? = null,
    var flags: EnumFlags<AttachmentPropertiesFlags> = EnumFlags(0L),
    var actions: EnumFlags<AttachmentActionsFlags> = EnumFlags(0L),
    var localPath: String? = null,
    var previewParams: String? = null,
    var modifyDate: Date? = null,
    var creationDate: Date? = null,
    var size: Long? = null,
    var sbisDiskId: String? = null,
    var previewUrl: String? = null,
    var contentOperation: ContentOperationInfo? = null,
    var representationId: String? = null,
    var catalogId: UUID? = null,
    var redactionId: UUID? = null
) : Parcelable
