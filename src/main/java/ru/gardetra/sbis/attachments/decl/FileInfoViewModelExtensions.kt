package ru.gardetra.sbis.attachments.decl

import ru.gardetra.sbis.attachments.generated.AttachmentActionsFlags
import ru.gardetra.sbis.attachments.generated.AttachmentPropertiesFlags
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.generated.SignStateEnum
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.diskmobile.generated.OperationType

/**
 * Builds a new AttachmentId on every access. rootUuid takes the model's id, not attachId.
 */
val FileInfoViewModel.oldAttachmentId: AttachmentId
    get() = AttachmentId(
        localId = attachId,
        localRedactionId = redId,
        localUuid = id,
        objectId = catalogId,
        diskUuid = sbisDiskId.toUuidOrNull()
    )

val FileInfoViewModel.isDummyRequired: Boolean get() = flags.contains(AttachmentPropertiesFlags.DUMMY_REQUIRED)

/**
 * Признак удалённого файла на диске
 */
val FileInfoViewModel.isDeleted: Boolean get() = flags.contains(AttachmentPropertiesFlags.CLOUD_DELETED)

/**
 * Признак вложения - выгруженная ссылка
 */
val FileInfoViewModel.isLink: Boolean get() = flags.contains(AttachmentPropertiesFlags.LINK)

/**
 * Canonical path from model, if its not nullable
 */
val FileInfoViewModel.canonicalLocalUri get() = canonicalUri(localPath)

/**
 * Признак документооборота ордов
 */
val FileInfoViewModel.isORD: Boolean get() = flags.contains(AttachmentPropertiesFlags.ORD)

/**
 * Признак вложения тип папка
 */
val FileInfoViewModel.isFolder: Boolean get() = flags.contains(AttachmentPropertiesFlags.FOLDER)

/**
 * Признак отсутствия доступа на чтение вложения
 */
val FileInfoViewModel.isAccessDenied: Boolean get() = !actions.contains(AttachmentActionsFlags.READ)

/**
 * Признак файла подписанного мной
 */
val FileInfoViewModel.isSignedByMe: Boolean
    /**
     * BOTH_SIGNS makes this and isSignedByOthers true together, so callers should not treat them
     * as exclusive. The getter is inline, so the comparison is compiled into each call site.
     */
    inline get() = signState == SignStateEnum.MY_SIGN || signState == SignStateEnum.BOTH_SIGNS

/**
 * Признак файла, подписанного другими
 */
val FileInfoViewModel.isSignedByOthers get() =
    signState == SignStateEnum.FOREIGN_SIGN || signState == SignStateEnum.BOTH_SIGNS

/**
 * Compares the stored operation type with the ordinal of OperationType.UPLOAD, so reordering that
 * enum changes this result. It is false when contentOperation is null.
 */
val FileInfoViewModel.isUploading get() =
    contentOperation?.type == OperationType.UPLOAD.ordinal

/**
 * Признак защищенного документа
 */
val FileInfoViewModel.isEncrypted: Boolean
    get() = flags.contains(AttachmentPropertiesFlags.ENCRYPTED)

/**
 * True only for PREVIOUS_REDACTION_SIGN. That state counts toward neither isSignedByMe nor
 * isSignedByOthers.
 */
val FileInfoViewModel.isSignedPreviousRedaction get() =
    signState == SignStateEnum.PREVIOUS_REDACTION_SIGN

/**
 * Признак формализованного вложения
 */
val FileInfoViewModel.isFormalized: Boolean get() = flags.contains(AttachmentPropertiesFlags.FORMALIZED)

/**
 * Признак вложения типа "Печатная форма"
 */
val FileInfoViewModel.isAdaptivePrintForm: Boolean get() = flags.contains(AttachmentPropertiesFlags.HAS_ADAPTIVE_FORM)

/**
 * Признак вложения типа FED
 */
val FileInfoViewModel.isFed: Boolean get() = flags.contains(AttachmentPropertiesFlags.FED)

/**
 * Признак вложения типа Knowledge
 */
val FileInfoViewModel.isKnowledge: Boolean get() = flags.contains(AttachmentPropertiesFlags.KNOWLEDGEBASE)

/**
 * Признак вложения типа "Малварь"
 */
val FileInfoViewModel.isMalware: Boolean get() = flags.contains(AttachmentPropertiesFlags.MALWARE)

/**
 * Полное имя с расширением
 * Строит имя в формате title.fileExtension, если расширение неизвестно то title
 */
val FileInfoViewModel.fullName get() =
    fileExtension?.let { ext -> "$title.$ext" } ?: title

/**
 * Есть ли у документа экшен применения водяных знаков.
 */
val FileInfoViewModel.canViewWithWaterSign get() = actions.contains(AttachmentActionsFlags.VIEW_WITH_WATER_MARK)
