package ru.gardetra.sbis.attachments.models

import ru.gardetra.sbis.attachments.models.property.AttachmentEncryptionTypeModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFileNameModel
import ru.gardetra.sbis.attachments.models.property.AttachmentForeignSignsCountModel
import ru.gardetra.sbis.attachments.models.property.AttachmentLocalUriModel
import ru.gardetra.sbis.attachments.models.property.AttachmentPreviewMapModel
import ru.gardetra.sbis.attachments.models.property.AttachmentSizeModel

/**
 *  Файл, предоставляемый ЭДО.
 */
interface AttachmentEdoFileModel : AttachmentEdoModel,
    AttachmentLocalUriModel,
    AttachmentSizeModel,
    AttachmentPreviewMapModel,
    AttachmentFileNameModel,
    AttachmentEncryptionTypeModel,
    AttachmentForeignSignsCountModel,
    AttachmentRegisterModel {

    /**
     * Ссылка для просмотра файла.
     */
    val viewUri: String?

    /**
     * Тип файла.
     */
    val docType: String?

    /**
     * Подтип файла.
     */
    val docSubType: String?

    /**
     * Версия формата файла.
     */
    val formatVersion: String?

    /**
     * Под-версия формата файла.
     */
    val formatSubVersion: String?

    /**
     * Ссылка на оригинальный файл.
     */
    val originalUrl: String?

    /**
     * Относительная ссылка на готовый оригинальный файл.
     */
    val relativeOriginalUrl: String?

    /**
     * Ссылка на файл на диске.
     */
    val diskSharedUrl: String?

    /**
     * Файл формализованный.
     */
    val isFormalized: Boolean

    /**
     * Файл является адаптивной печатной формой.
     */
    val isAdaptivePrintForm: Boolean

    /**
     * Файл является ФЭД.
     */
    val isFed: Boolean

    /**
     * Файл является ORD-файлом.
     */
    val isORD: Boolean
}
