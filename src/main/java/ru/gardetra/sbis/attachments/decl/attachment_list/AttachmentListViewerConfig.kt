package ru.gardetra.sbis.attachments.decl.attachment_list

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentConfig

/**
 * Конфигурация экрана списка вложений.
 *
 * @property listConfig конфигурация компонента списка.
 * @property useExistingAttachments начинать с уже загруженных вложений, а не с нового списка.
 * @property isAllowedAttachDiskFiles можно ли прикреплять файлы с диска.
 */
@Parcelize
class AttachmentListViewerConfig(
    val listConfig: DefAttachmentListComponentConfig,
    val useExistingAttachments: Boolean = false,
    val isAllowedAttachDiskFiles: Boolean = false
) : Parcelable
