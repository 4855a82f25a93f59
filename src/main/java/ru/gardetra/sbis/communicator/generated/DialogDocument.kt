/*
 * Holds one document attached to a dialog. Every field is mutable and has a default except uuid,
 * which the caller must always supply.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Parcelize generates the Parcelable code. Keep stops code shrinkers from removing or renaming the
 * class.
 */
@Parcelize
@Keep
data class DialogDocument(
    var uuid: UUID,
    var timestamp: Long = 0L,
    var title: String = "",
    var name: String = "",
    var text: String = "",
    var type: DocumentType = DocumentType.DOCUMENT,
    var link: String = "",
    var isAccessible: Boolean = false,
    var diskFileId: UUID? = null,
    var subTypeName: String = "",
) : Parcelable
