/*
 * Pairs optional sort and view-mode settings with a folder payload that starts as an empty
 * FolderVariant.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.disk_roots.generated.SortInfo
import ru.gardetra.sbis.disk_roots.generated.ViewModeInfo

@Keep
data class FolderInfoExt (
    var sort: SortInfo? = null,
    var viewMode: ViewModeInfo? = null,
    var data: FolderVariant = FolderVariant()
)
