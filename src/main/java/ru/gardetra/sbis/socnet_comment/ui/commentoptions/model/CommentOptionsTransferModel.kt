/*
 * Carries the identifiers and permission flags of one comment into its options menu, and writes
 * itself to and reads itself from a Parcel by hand. The Parcel constructor and writeToParcel must
 * keep the same field order: two UUIDs and the message type as serializables, then nine flags as
 * single bytes, then the nullable anchor tag as a string.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentoptions.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import ru.gardetra.sbis.comments.generated.CommentMessageType

data class CommentOptionsTransferModel(
    @JvmField val messageUuid: UUID,
    @JvmField val themeUuid: UUID,
    @JvmField val messageType: CommentMessageType,
    @JvmField val canReply: Boolean,
    @JvmField val canEdit: Boolean,
    @JvmField val canDelete: Boolean,
    @JvmField val canDeleteForMe: Boolean,
    @JvmField val canRate: Boolean,
    @JvmField val canResend: Boolean,
    @JvmField val canCopy: Boolean,
    @JvmField val canReport: Boolean,
    @JvmField val canReact: Boolean,
    @JvmField val popupMenuAnchorTag: String?,
) : Parcelable {

    /**
     * Only reply, edit, delete, delete-for-me, rate and resend count here; a model whose only true
     * flag is canCopy, canReport or canReact returns false.
     */
    fun hasActiveOptions() = canReply || canEdit || canDelete || canDeleteForMe || canRate || canResend

    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as UUID,
        parcel.readSerializable() as UUID,
        parcel.readSerializable() as CommentMessageType,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeSerializable(messageUuid)
            writeSerializable(themeUuid)
            writeSerializable(messageType)
            // Flags are written as 1 or 0, and reading treats any non-zero byte as true.
            writeByte(if (canReply) 1.toByte() else 0.toByte())
            writeByte(if (canEdit) 1.toByte() else 0.toByte())
            writeByte(if (canDelete) 1.toByte() else 0.toByte())
            writeByte(if (canDeleteForMe) 1.toByte() else 0.toByte())
            writeByte(if (canRate) 1.toByte() else 0.toByte())
            writeByte(if (canResend) 1.toByte() else 0.toByte())
            writeByte(if (canCopy) 1.toByte() else 0.toByte())
            writeByte(if (canReport) 1.toByte() else 0.toByte())
            writeByte(if (canReact) 1.toByte() else 0.toByte())
            // writeString accepts null, and readString gives null back, so a missing anchor tag
            // stays missing.
            writeString(popupMenuAnchorTag)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<CommentOptionsTransferModel> {
        override fun createFromParcel(parcel: Parcel): CommentOptionsTransferModel {
            return CommentOptionsTransferModel(parcel)
        }

        override fun newArray(size: Int): Array<CommentOptionsTransferModel?> {
            return arrayOfNulls(size)
        }
    }
}
