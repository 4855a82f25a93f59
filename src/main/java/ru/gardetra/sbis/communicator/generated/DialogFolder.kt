/*
 * Holds one dialog folder as a parcelable value: its place in the folder tree (parent, order,
 * level, root flag), unread counters and change or remove permissions.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.generated.SyncStatus

/**
 * With no arguments it builds a user folder without uuid or parent, with an empty title, zero
 * counters and sync status SUCCEEDED.
 */
@Keep
@Parcelize
data class DialogFolder(
		var uuid: UUID? = null,
		var timestamp: Long = 0,
		var syncStatus: SyncStatus = SyncStatus.SUCCEEDED,
		var parentUuid: UUID? = null,
		var orderInParent: Int = 0,
		var folderLevel: Int = 0,
		var root: Boolean = false,
		var title: String = "",
		var icon: String? = null,
		var unreadCount: Int = 0,
		var unreadInFolderCount: Int = 0,
		var dialogDeletedCount: Int = 0,
		var hasChildFolders: Boolean = false,
		var canChange: Boolean = false,
		var canRemove: Boolean = false,
		var folderType: DialogFolderType = DialogFolderType.FOLDER_TYPE_USERS
) : Parcelable
