/*
 * Holds one recipient's details as a mutable value that implements Parcelable, so it can travel in
 * Android Bundles and Intents.
 */
package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Every parameter has a default, so a no-argument constructor exists; personId, photoId and
 * photoUrl are the only nullable fields.
 */
@Keep
@Parcelize
data class RecipientFace (
        var id: Long = 0,
        var certificateThumbprint: String = "",
        var cloudAttachId: String = "",
        var owner: String = "",
        var ownerPosition: String = "",
        var company: String = "",
        var isMine: Boolean = false,
        var onServer: Boolean = false,
        var personId: UUID? = null,
        var photoId: String? = null,
        var photoUrl: String? = null,
        var subdivision: String = ""
) : Parcelable
