/*
 * Wraps a single folder UUID in its own mutable type.
 */
package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class ProfileFolderId (
    var folderUuid: UUID = UUID(0,0),
)
