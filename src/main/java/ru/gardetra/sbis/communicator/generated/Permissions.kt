/*
 * Bundles fifteen independent Boolean permission flags into one Parcelable value, with the parcel
 * code generated by @Parcelize.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Permissions(
    var canChangeName: Boolean = false,
    var canChangePhoto: Boolean = false,
    var canChangeAdministrators: Boolean = false,
    var canAddParticipant: Boolean = false,
    var canDeleteParticipant: Boolean = false,
    var canDeleteMessage: Boolean = false,
    var canEditMessage: Boolean = false,
    var canChangeNoticeType: Boolean = false,
    var canSendMessage: Boolean = false,
    var canCloseRestoreChat: Boolean = false,
    var canQuitFromChat: Boolean = false,
    var canViewMembers: Boolean = false,
    var canViewDocuments: Boolean = false,
    var canChangeChannelType: Boolean = false,
    var canUnpinMessage: Boolean = false
) : Parcelable
