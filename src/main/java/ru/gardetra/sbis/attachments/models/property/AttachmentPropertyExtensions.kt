package ru.gardetra.sbis.attachments.models.property

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.fileName

/**
 * Есть ли у вложения флаг [flag].
 */
fun AttachmentFlagsModel.hasFlag(flag: AttachmentFlag): Boolean = flags.contains(flag)

/**
 * Подписано ли вложение кем-либо.
 */
val AttachmentModel.isSigned: Boolean
    get() = (this as? AttachmentFlagsModel)?.flags?.any {
        it == AttachmentFlag.SIGNED_BY_ME || it == AttachmentFlag.SIGNED_BY_OTHERS
    } == true

/**
 * Известен ли размер файла.
 */
val AttachmentSizeModel.isValidSize: Boolean get() = size >= 0

/**
 * Расширение файла вложения, пустое, если его нет.
 */
fun AttachmentModel.getExtension(): String = fileName().substringAfterLast('.', "")
