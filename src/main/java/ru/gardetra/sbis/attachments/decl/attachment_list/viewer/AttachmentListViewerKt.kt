@file:JvmName("AttachmentListViewerKt")

package ru.gardetra.sbis.attachments.decl.attachment_list.viewer

import java.util.EnumSet
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption

/**
 * Получить набор допустимых MediaOptions по умолчанию.
 */
val defaultAllowedAddOptions: EnumSet<MediaOption>
    get() = EnumSet.of(
        MediaOption.MAKE_SNAPSHOT,
        MediaOption.DOCUMENT_FROM_CLIPBOARD,
        MediaOption.PHOTO_FROM_GALERY,
        MediaOption.DOCUMENT_FROM_DISK,
        MediaOption.FILE_FROM_STORE,
        MediaOption.SCAN_DOCUMENT
    )
