/*
 * Sixteen actions, each a distinct bit from 0x1 (READ) to 0x8000 (VIEW_WITH_WATER_MARK), so
 * several pack into one Long by OR: READ, DOWNLOAD and SHARE give 0x1 | 0x4 | 0x10 = 0x15.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Действия, доступные над вложением; каждое значение — отдельный бит
 */
@Keep
enum class AttachmentActionsFlags(
    override val value: Long
) : EnumWithValue {
    READ(0x1L),
    OPEN(0x2L),
    DOWNLOAD(0x4L),
    DOWNLOAD_PDF_WITH_STAMP(0x8L),
    SHARE(0x10L),
    RENAME(0x20L),
    MOVE(0x40L),
    REMOVE(0x80L),
    SIGN(0x100L),
    DISCUSS(0x200L),
    VIEW_DETAILS(0x400L),
    VIEW_LINK(0x800L),
    VIEW_REDACTIONS(0x1000L),
    VIEW_ACCESS_RIGHTS(0x2000L),
    CHANGE_ACCESS_RIGHTS(0x4000L),
    VIEW_WITH_WATER_MARK(0x8000L)
}
