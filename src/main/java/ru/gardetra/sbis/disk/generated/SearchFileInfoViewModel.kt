/*
 * Search result entry that combines a file's view model with its id, action flags, order, optional
 * parent info and the section that holds it.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel

/**
 * Only id has no default; actions start as EnumFlags(0L), order as 0, and file as a default
 * FileInfoViewModel.
 */
@Keep
data class SearchFileInfoViewModel(
    var id: UUID,
    var actions: EnumFlags<DiskActionsFlags> = EnumFlags(0L),
    var order: Int = 0,
    var parentInfo: FileParentInfoViewModel? = null,
    /**
     * Раздел, в котором расположен файл
     */
    var section: String? = null,
    var file: FileInfoViewModel = FileInfoViewModel()
)
