package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.attachments.generated.FileInfoExt

/**
 * The defaults give an empty result: EnumFlags(0) sets no action or swipe flags, and data is a
 * default FileInfoExt.
 */
@Keep
data class DiskFileInfoExt (
    /**
     * Набор флагов результата чтения @data.
     *
     * @see DiskActionsFlags
     */
    var actions: EnumFlags<DiskActionsFlags> = EnumFlags(0),

    /**
     * Набор флагов "свайпа" файла.
     *
     * @see DiskSwipeMenuActionsFlags
     */
    var swipeMenuActions: EnumFlags<DiskSwipeMenuActionsFlags> = EnumFlags(0),

    /**
     * Результат чтения информации о файле.
     */
    var data: FileInfoExt = FileInfoExt(),
) {
}
