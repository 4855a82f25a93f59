package ru.gardetra.sbis.attachments.models.v2.base

import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.models.v2.base.file.isFolder
import ru.gardetra.sbis.attachments.models.validateLocalUriAsPreviewUri

/**
 * Полное имя файла с расширением; для папки - только имя.
 */
fun AttachmentModel.fullTitle(): String = when {
    // Folders ignore the extension. For files an empty extension adds no dot: "report" and "pdf"
    // give "report.pdf", "report" and "" give "report".
    isFolder -> title
    else -> "$title${if (extension.isEmpty()) "" else ".$extension"}"
}

/**
 * Возвращает допустимый Uri на превью данной модели вложения, если таковой хранится локально.
 * Для папки, а также для недоступного, вирусного или зашифрованного файла возвращается null.
 */
fun AttachmentModel.localPreviewUri(): String? = when {
    isFolder -> null
    else -> when (val state = state) {
        is AttachmentState.Default -> {
            when {
                // Only the Default state carries these flags. An Uploading file always goes on to
                // the local Uri check.
                state.isUnavailable || state.isMalware || state.isEncrypted -> null
                else -> validateLocalUriAsPreviewUri(type, state.localUri)
            }
        }
        is AttachmentState.Uploading -> validateLocalUriAsPreviewUri(type, state.localUri)
    }
}

/**
 * Возвращает ассоциативную коллекцию превью модели:
 *     ключ - id разрешения,
 *     значение - адрес соответствующего превью.
 * Для папки возвращается null, для недоступного, вирусного, зашифрованного или загружаемого файла - пустая коллекция.
 */
fun AttachmentModel.previewMap(): Map<Int, String>? {
    // Null is returned only for folders. A file without usable previews gets an empty map, so
    // thumbnailPreviewUri() falls back to null through firstOrNull().
    return if (isFolder) null else {
        // The property is read once into a local, so the smart casts below apply to one value.
        when (val state = state) {
            is AttachmentState.Default -> when {
                state.isUnavailable || state.isMalware || state.isEncrypted ->
                    emptyMap()
                else -> state.previewMap
            }
            is AttachmentState.Uploading -> emptyMap()
        }
    }
}

/**
 * Возвращает превью в формате thumbnail: локальный Uri, если он есть, иначе первое значение из [previewMap].
 * Если ни того, ни другого нет, вернётся null.
 */
fun AttachmentModel.thumbnailPreviewUri(): String? = localPreviewUri() ?: previewMap()?.values?.firstOrNull()
