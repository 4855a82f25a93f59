package ru.gardetra.sbis.attachments.attachment_list.base.data

import java.util.HashMap

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Модель, содержащая в себе все данные необходимы для работы с списком вложений
 *
 * @param attachments данные списка вложений
 * @param blObjectName имя бл-объекта к которому относится список вложений
 */
internal data class AttachmentListResult(
    val attachments: ListResult<FileInfoViewModel, HashMap<String, String>>,
    val blObjectName: String
)
