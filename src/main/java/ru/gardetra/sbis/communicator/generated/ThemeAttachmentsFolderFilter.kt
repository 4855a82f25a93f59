/*
 * Selects folders of one theme, optionally under a parent folder and including subfolders.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class ThemeAttachmentsFolderFilter(
        var themeId: UUID,
        var parentId: UUID? = null,
        var includeSubfolders: Boolean = false
)
