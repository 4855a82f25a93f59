/*
 * Groups a folder's optional description, color and cover preview URL with a non-null colorTitle,
 * a mutable files list and one FileInfoViewModel.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel

@Keep
data class FolderInfoViewModel (
    var descriptionShort: String? = null,
    var color: String? = null,
    var colorTitle: String = "",
    var coverPreviewUrl: String? = null,
    var files: ArrayList<FileInfoViewModel> = ArrayList(),
    var file: FileInfoViewModel = FileInfoViewModel()
)
