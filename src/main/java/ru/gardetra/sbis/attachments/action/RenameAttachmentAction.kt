package ru.gardetra.sbis.attachments.action

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.isFolder

/**
 * Действие переименования вложения.
 *
 * @constructor – конструктор для создания действия переименования.
 * @param id идентификатор редактируемого вложения.
 * @param blObjectName идентификатор владельца вложения.
 * @param currentFullName текущее полное имя вложения.
 * @param isFolder является ли вложение папкой.
 */
@Parcelize
class RenameAttachmentAction(
    override val id: AttachmentId,
    override val blObjectName: String,
    val currentFullName: String,
    val isFolder: Boolean
) : AloneAttachmentAction(), Parcelable {

    /**
     * Создаёт действие переименования по модели вложения.
     *
     * @param attachmentModel модель вложения.
     * @param blObjectName идентификатор владельца вложения.
     */
    constructor(attachmentModel: AttachmentModel, blObjectName: String) : this(
        attachmentModel.id,
        blObjectName,
        attachmentModel.name,
        attachmentModel.isFolder
    )

    /**
     * Имя для редактирования:
     *
     * - для файла: без расширения;
     * - для папки: полностью.
     */
    fun buildEditingName(): String =
        if (isFolder) currentFullName
        else currentFullName.substringBeforeLast('.', currentFullName)

    /**
     * @SelfDocumented
     */
    fun buildNewFullName(newName: String): String {
        // For files the user edits the name without its extension (see buildEditingName), so the
        // old extension is appended here. For folders the entered name is used as is.
        var fullName = newName
        if (!isFolder) {
            // добавляем расширение, если оно было
            val extension = currentFullName.substringAfterLast('.', "")
            // Only the part after the last dot is kept: "report.pdf" edited to "final" gives
            // "final.pdf". With no dot or a trailing dot, nothing is appended and no dot is added.
            if (extension.isNotBlank()) {
                fullName = "$fullName.$extension"
            }
        }
        return fullName
    }
}
